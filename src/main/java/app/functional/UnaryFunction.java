package app.functional;

import app.base.BaseContract;

public interface UnaryFunction extends BaseContract {
	
	Object apply(Object obj);
}

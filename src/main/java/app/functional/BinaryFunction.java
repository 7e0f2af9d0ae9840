package app.functional;

import app.base.BaseContract;

public interface BinaryFunction extends BaseContract {
	
	Object combine(Object obj1, Object obj2);
}

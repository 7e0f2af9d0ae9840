package app.functional;

import app.base.BaseContract;

public interface ValueSupplier extends BaseContract {
	
	Object get();
}

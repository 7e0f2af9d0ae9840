package app.functional;

import app.base.BaseContract;

public interface Marker extends BaseContract {
	
}

package app.callbacks;

import app.functional.a_2;

// What runs after an ad (app.callback.AdFinishCallback) under the name the open ad's show callback takes.
public interface OpenAdCloseAction extends a_2 {
}

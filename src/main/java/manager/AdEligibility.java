package manager;

import app.analytics.UserAttribution;

// = app.analytics.UserAttribution under the name MainActivity reads: the same flags.
public final class AdEligibility extends UserAttribution {
}

package matching;

import java.util.regex.Matcher;

// What PingHost calls fk: kotlin.text's match result over the java.util.regex.Matcher it holds; c keeps its group values.
public final class fk {
    public final Matcher matcher;
    public Object c;

    public fk(Matcher matcher, String input) {
        this.matcher = matcher;
    }
}

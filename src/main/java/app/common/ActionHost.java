package app.common;

/** A target of ActionClickListener's default kind: the click hands on to handleClick. */
public interface ActionHost {
    void handleClick();
}

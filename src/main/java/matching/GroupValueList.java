package matching;

// kotlin.text's groupValues: group i of the Matcher that the fk holds ("" for a group that did not take part).
public final class GroupValueList {
    private final fk result;

    public GroupValueList(fk result) {
        this.result = result;
    }

    public String get(int index) {
        String group = result.matcher.group(index);
        return group == null ? "" : group;
    }
}

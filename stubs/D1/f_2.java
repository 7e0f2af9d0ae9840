package D1;

// Google Mobile Ads SDK stand-in: AdValue under its R8 name (the value of a paid event).
public final class f_2 {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public f_2(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}

package D1;

// Google Mobile Ads SDK stand-in: OnPaidEventListener under its R8 name: a is onPaidEvent.
public interface l_2 {

    void a(f_2 adValue);
}

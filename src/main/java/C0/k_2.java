package C0;

public final class k_2 {

    public final int a;
    public final Object b;

    public k_2(int code, Object fonts) {
        this.a = code;
        this.b = fonts;
    }
}

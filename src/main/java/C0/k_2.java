package C0;

public final class k_2 {

    public final int a;
    public final D.i[] b;

    public k_2(int code, D.i[] fonts) {
        this.a = code;
        this.b = fonts;
    }
}

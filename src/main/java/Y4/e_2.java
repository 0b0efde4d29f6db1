package Y4;

public final class e_2 {

    public final g_2 a;

    public e_2(g_2 takeImagesHandler) {
        this.a = takeImagesHandler;
    }
}

package D;

import java.util.List;

public final class d_2 {

    public final String a, b, c;
    public final List<byte[]> d;

    public d_2(String authority, String providerPackage, String query, List<byte[]> certificates) {
        this.a = authority;
        this.b = providerPackage;
        this.c = query;
        this.d = certificates;
    }
}

/*
 * Describes which font provider to ask and for what: its authority, expected owning package, query
 * string and expected signing certificates, which are compared in order.
 */
package D;

import java.util.List;

public final class FontRequest {

    public final String authority, providerPackage, query;
    public final List<byte[]> certificates;

    public FontRequest(String authority, String providerPackage, String query, List<byte[]> certificates) {
        this.authority = authority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}

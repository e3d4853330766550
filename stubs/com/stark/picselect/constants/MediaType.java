// Stand-in for the picselect library's media type constants: small working replacement.
package com.stark.picselect.constants;

public class MediaType {
    public enum Type {
        IMAGE, VIDEO
    }
}

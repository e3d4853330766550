/*
 * Holds one chosen picture path for a row of SelPictureActivity's selection strip.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class SelPicShowBean {
    private String path;

    public SelPicShowBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

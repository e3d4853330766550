/*
 * Describes one album category by id, name, cover and a list of string entries, with a getter and
 * setter for each.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MyCategoryAlbumBean {
    //相册名，封面，id，附带数据
    private String name;
    private String cover;
    private String id;
    private List<String> listData;

    /**
     * The list is kept as the same reference the caller passed, so later changes to it show
     * through getListData; arguments go id, name, cover, list.
     */
    public MyCategoryAlbumBean(String id, String name, String cover, List<String> listData) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.listData = listData;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public List<String> getListData() {
        return listData;
    }

    public String getName() {
        return name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListData(List<String> listData) {
        this.listData = listData;
    }

    public void setName(String name) {
        this.name = name;
    }
}

package flc.ast.dialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.bean.MyCategoryAlbumBean;

import java.util.List;

import stark.common.basic.utils.SPUtil;

/**
 * The category albums, kept as one JSON list in the app's preferences.
 */
public class CategoryAlbumStore {

    private static final String KEY_ALBUMS = "categoryAlbumList";

    /**
     * A fresh copy of the stored albums, or null when none were ever saved.
     */
    public static List<MyCategoryAlbumBean> getAlbumList() {
        String json = SPUtil.getString(Utils.getApp(), KEY_ALBUMS, "");
        if (json.isEmpty()) return null;
        return GsonUtils.fromJson(json, GsonUtils.getListType(MyCategoryAlbumBean.class));
    }

    public static void saveAlbumList(List<MyCategoryAlbumBean> list) {
        SPUtil.putString(Utils.getApp(), KEY_ALBUMS, GsonUtils.toJson(list));
    }
}

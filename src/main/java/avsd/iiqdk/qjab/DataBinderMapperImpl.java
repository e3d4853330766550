/*
 * Builds the binding for a given layout resource id from that layout's root view. The static block
 * fills two maps once, at class load: the tag string to the layout id, and the layout id to the
 * binding constructor. getDataBinder looks up the constructor by id and checks the view's tag
 * before calling it. getLayoutId turns a tag string back into an id.
 */
package avsd.iiqdk.qjab;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/** Maps each bound layout to its binding; a new layout needs one add line. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys have the form "layout/<name>_0". For example, "layout/activity_home_0" maps to
     * R.layout.activity_home. getLayoutId reads this map, and so does the tag check in
     * getDataBinder.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    /**
     * Each value is a constructor reference, such as ActivityHomeBindingImpl::new, that builds a
     * binding from the component and the root view.
     */
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDERS = new HashMap<>();

    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
        // This key is the exact string that getDataBinder expects in the root view's tag for this
        // layout.
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
        // Both puts overwrite, so adding the same id or name twice keeps only the last entry.
        BINDERS.put(layoutId, binder);
    }

    static {
        // This runs once when the class loads, so both maps are full before any lookup.
        add(R.layout.activity_album_edit, "activity_album_edit", ActivityAlbumEditBindingImpl::new);
        add(R.layout.activity_category_album, "activity_category_album", ActivityCategoryAlbumBindingImpl::new);
        add(R.layout.activity_home, "activity_home", ActivityHomeBindingImpl::new);
        add(R.layout.activity_preview, "activity_preview", ActivityPreviewBindingImpl::new);
        add(R.layout.activity_sel_picture, "activity_sel_picture", ActivitySelPictureBindingImpl::new);
        add(R.layout.fragment_home, "fragment_home", FragmentHomeBindingImpl::new);
        add(R.layout.activity_music_album, "activity_music_album", ActivityMusicAlbumBindingImpl::new);
        add(R.layout.activity_my_work, "activity_my_work", ActivityMyWorkBindingImpl::new);
        add(R.layout.activity_my_work_preview, "activity_my_work_preview", ActivityMyWorkPreviewBindingImpl::new);
        add(R.layout.activity_privacy_album, "activity_privacy_album", ActivityPrivacyAlbumBindingImpl::new);
        add(R.layout.activity_sel_cover, "activity_sel_cover", ActivitySelCoverBindingImpl::new);
        add(R.layout.activity_sel_material, "activity_sel_material", ActivitySelMaterialBindingImpl::new);
        add(R.layout.dialog_set_answer, "dialog_set_answer", DialogSetAnswerBindingImpl::new);
        add(R.layout.dialog_set_password, "dialog_set_password", DialogSetPasswordBindingImpl::new);
        add(R.layout.fragment_category_album, "fragment_category_album", FragmentCategoryAlbumBindingImpl::new);
        add(R.layout.fragment_music_album, "fragment_music_album", FragmentMusicAlbumBindingImpl::new);
        add(R.layout.fragment_picture, "fragment_picture", FragmentPictureBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that was never added gives null here instead of an exception.
        BiFunction<DataBindingComponent, View, ViewDataBinding> binder = BINDERS.get(layoutId);
        if (binder == null) {
            return null;
        }
        // A null tag, or a tag from another layout, makes the lookup give null or a different id,
        // so equals fails and this throws. The id is boxed so that equals compares values. For
        // example, id R.layout.activity_home passes only with the tag "layout/activity_home_0".
        Object tag = view.getTag();
        if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return binder.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is built from several root views, so this overload returns null for every
        // id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // For example, "layout/fragment_home_0" gives R.layout.fragment_home. A null tag or an
        // unknown tag gives 0.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id; this mapper exposes no binding variable names.
        return null;
    }
}

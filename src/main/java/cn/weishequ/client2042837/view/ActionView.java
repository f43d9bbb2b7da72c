package cn.weishequ.client2042837.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;

import java.util.ArrayList;

import unnamed.PhotoPreview;
import unnamed.TagSelection;
import unnamed.ViewBinding;

public class ActionView extends LinearLayout {
    private BaseActivity activity;
    private final ArrayList<TagSelection> tagSelections = new ArrayList<TagSelection>();
    private final ArrayList<ViewBinding> bindings = new ArrayList<ViewBinding>();
    private Uri fileUri;
    private View emptyView;
    private View contentView;
    private Uri photoUri;
    private PhotoPreview photoPreview;

    public ActionView(Context context) {
        super(context);
    }

    public static BaseActivity getActivity(ActionView v) {
        return v.activity;
    }

    public static ArrayList<TagSelection> getTagSelections(ActionView v) {
        return v.tagSelections;
    }

    public static ArrayList<ViewBinding> getBindings(ActionView v) {
        return v.bindings;
    }

    public static void setFileUri(ActionView v, Uri uri) {
        v.fileUri = uri;
    }

    public static View getEmptyView(ActionView v) {
        return v.emptyView;
    }

    public static View getContentView(ActionView v) {
        return v.contentView;
    }

    public static void setPhotoUri(ActionView v, Uri uri) {
        v.photoUri = uri;
    }

    public static PhotoPreview getPhotoPreview(ActionView v) {
        return v.photoPreview;
    }
}

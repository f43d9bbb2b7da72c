package cn.weishequ.client2042837.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import unnamed.PhotoItem;
import unnamed.PhotoSelectAdapter;
import unnamed.PicList;

import java.util.ArrayList;

public class WeShopEvaluationView extends LinearLayout {
    private BaseActivity activity;
    private Handler handler;
    private TextView countText;
    private EditText evaluationInput;
    private InputMethodManager inputManager;
    private ArrayList coverInfos = new ArrayList();
    private ArrayList<PhotoItem> selectedPics = new ArrayList<PhotoItem>();
    private View photoPlaceholder;
    private GridView photoGrid;
    private PhotoSelectAdapter photoAdapter;
    private View contentLayout;
    private ArrayList<PicList> uploadedPics = new ArrayList<PicList>();
    private String orderParams;
    private String loadParams;

    public WeShopEvaluationView(Context context) {
        super(context);
    }

    public static void showMessage(WeShopEvaluationView v, BaseActivity activity, String message) {
        throw new UnsupportedOperationException();
    }

    public static boolean canSubmit(WeShopEvaluationView v) {
        throw new UnsupportedOperationException();
    }

    public static void loadData(WeShopEvaluationView v, String params) {
        throw new UnsupportedOperationException();
    }

    public static BaseActivity getActivity(WeShopEvaluationView v) { return v.activity; }
    public static Handler getHandler(WeShopEvaluationView v) { return v.handler; }
    public static TextView getCountText(WeShopEvaluationView v) { return v.countText; }
    public static EditText getEvaluationInput(WeShopEvaluationView v) { return v.evaluationInput; }
    public static InputMethodManager getInputManager(WeShopEvaluationView v) { return v.inputManager; }
    public static ArrayList getCoverInfos(WeShopEvaluationView v) { return v.coverInfos; }
    public static ArrayList<PhotoItem> getSelectedPics(WeShopEvaluationView v) { return v.selectedPics; }
    public static void setSelectedPics(WeShopEvaluationView v, ArrayList<PhotoItem> value) { v.selectedPics = value; }
    public static View getPhotoPlaceholder(WeShopEvaluationView v) { return v.photoPlaceholder; }
    public static GridView getPhotoGrid(WeShopEvaluationView v) { return v.photoGrid; }
    public static PhotoSelectAdapter getPhotoAdapter(WeShopEvaluationView v) { return v.photoAdapter; }
    public static void setPhotoAdapter(WeShopEvaluationView v, PhotoSelectAdapter value) { v.photoAdapter = value; }
    public static View getContentLayout(WeShopEvaluationView v) { return v.contentLayout; }
    public static ArrayList<PicList> getUploadedPics(WeShopEvaluationView v) { return v.uploadedPics; }
    public static String getOrderParams(WeShopEvaluationView v) { return v.orderParams; }
    public static String getLoadParams(WeShopEvaluationView v) { return v.loadParams; }
}

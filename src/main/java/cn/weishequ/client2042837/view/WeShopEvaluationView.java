/*
 * Sets up an order evaluation screen: a text box with a character count, a photo picker entry and
 * a submit button, each handled by a helper class given this view. load stores the order
 * parameters and the public Pictures folder path, then inflates the layout and wires the helpers.
 * It also takes over the activity's result listener for photo picks and runs
 * EvaluationStateListener's start. loadData gathers folders for the picker, and canSubmit checks
 * the chosen photos against the uploaded ones.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import unnamed.ActionItem;
import unnamed.CharCountWatcher;
import unnamed.DismissDialogListener4;
import unnamed.EvaluationStateListener;
import unnamed.PhotoPickResultHandler;
import unnamed.PickPhotosClickListener;
import unnamed.SubmitClickListener2;
import unnamed.PhotoItem;
import unnamed.PhotoSelectAdapter;
import unnamed.PicList;

import java.io.File;
import java.util.ArrayList;

public class WeShopEvaluationView extends LinearLayout {
    private BaseActivity activity;
    private Handler handler;
    private TextView countText;
    private EditText evaluationInput;
    private InputMethodManager inputManager;
    /**
     * A raw list that loadData fills with File objects, one per folder.
     */
    private ArrayList coverInfos = new ArrayList();
    /**
     * Photo picks, which can end in a type-3 entry that is not a photo.
     */
    private ArrayList<PhotoItem> selectedPics = new ArrayList<PhotoItem>();
    private View photoPlaceholder;
    private GridView photoGrid;
    private PhotoSelectAdapter photoAdapter;
    private View contentLayout;
    /**
     * canSubmit needs one entry here for each chosen photo.
     */
    private ArrayList<PicList> uploadedPics = new ArrayList<PicList>();
    private String orderParams;
    private String picturesPath;

    public WeShopEvaluationView(Context context) {
        super(context);
    }

    /** Evaluates the order that the action names (its parameters go with the submit), with up to 10 photos. */
    public void load(BaseActivity activity, ActionItem item) {
        this.activity = activity;
        handler = new Handler();
        inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Kept for the submit; the submit listener also gets the whole item.
        orderParams = item.actionParam;
        // The device's shared Pictures folder, read once and handed out by getPicturesPath.
        picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        inflate(activity, R.layout.weshop_evaluation, this);
        photoPlaceholder = findViewById(R.id.evaluation_pick);
        photoPlaceholder.setOnClickListener(new PickPhotosClickListener(this));
        photoGrid = (GridView) findViewById(R.id.evaluation_photos);
        contentLayout = findViewById(R.id.evaluation_content);
        evaluationInput = (EditText) findViewById(R.id.evaluation_input);
        countText = (TextView) findViewById(R.id.evaluation_count);
        evaluationInput.addTextChangedListener(new CharCountWatcher(this));
        findViewById(R.id.evaluation_submit).setOnClickListener(new SubmitClickListener2(this, item));
        // Replaces any result listener the activity held before.
        activity.resultListener = new PhotoPickResultHandler(this);
        new EvaluationStateListener(this).onStartLoad();
    }

    public static void showMessage(WeShopEvaluationView v, BaseActivity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new DismissDialogListener4(v)).show();
    }

    /** At most 10 photos, each uploaded. */
    public static boolean canSubmit(WeShopEvaluationView v) {
        int photos = 0;
        // Entries of type 3 are not counted: three photos plus the trailing entry count as 3. With
        // 2 uploaded this gives false, with 3 it gives true, and 11 photos give false however many
        // are uploaded.
        for (PhotoItem photo : v.selectedPics)
            if (photo.type != 3)
                photos++;
        return photos <= 10 && v.uploadedPics.size() == photos;
    }

    /** The photo folders under picturesPath (the pictures directory), the covers that the photo picker opens. */
    public static void loadData(WeShopEvaluationView v, String picturesPath) {
        // Cleared first so a second call does not list folders twice. A missing or unreadable path
        // leaves the list empty, and plain files are skipped.
        v.coverInfos.clear();
        File[] folders = new File(picturesPath).listFiles();
        for (int i = 0; folders != null && i < folders.length; i++)
            if (folders[i].isDirectory())
                v.coverInfos.add(folders[i]);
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
    public static String getPicturesPath(WeShopEvaluationView v) { return v.picturesPath; }
}

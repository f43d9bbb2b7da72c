/*
 * Builds a vertical form from an ActionData's elements, adding a label above each element except
 * buttons, then one widget per element type: edit boxes, a spinner, a group of checkboxes, a
 * camera button with a photo preview, a file-chooser row, or an action button. Edit boxes and
 * spinners are recorded in bindings with their element key, so other code can read them back by
 * key. At the end, the constructor registers this view as the activity's result listener and
 * installs a save-state callback, so camera and file results return through onActivityResult. The
 * static accessors give helper classes access to private fields such as the photo preview and the
 * file row.
 */
package cn.weishequ.client2042837.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActionCallback;
import unnamed.ActionData;
import unnamed.ActivityResultListener;
import unnamed.ActionListener;
import unnamed.CameraClickListener;
import unnamed.CheckedChangeListener;
import unnamed.ClearImageClickListener;
import unnamed.ClearPhotoClickListener;
import unnamed.FileListClickListener;
import unnamed.FormField;
import unnamed.NoOpEditorListener;
import unnamed.NoOpEditorListenerB;
import unnamed.NoOpEditorListenerC;
import unnamed.PhotoPreview;
import unnamed.SaveStateCallback;
import unnamed.TagData;
import unnamed.TagHolder;
import unnamed.TagSelection;
import unnamed.ViewBinding;

public class ActionView extends LinearLayout implements ActivityResultListener {
    private BaseActivity activity;
    private final ArrayList<TagSelection> tagSelections = new ArrayList<TagSelection>();
    /**
     * Has one entry per edit box or spinner, in form order, pairing the widget with a FormField
     * that carries the element's key; checkboxes, photo, file and buttons are not added.
     */
    private final ArrayList<ViewBinding> bindings = new ArrayList<ViewBinding>();
    /**
     * Set by onActivityResult for request 3 or through setFileUri; stays null until a file is
     * chosen.
     */
    private Uri fileUri;
    /**
     * The "choose file" button; onActivityResult hides it and shows contentView once a file comes
     * back. With several file elements, these fields keep only the last one's views.
     */
    private View emptyView;
    private View contentView;
    /**
     * Set by onActivityResult for request 1 or through setPhotoUri; null until a photo is taken.
     */
    private Uri photoUri;
    private PhotoPreview photoPreview;
    private TextView fileName;

    public ActionView(Context context) {
        super(context);
    }

    /** The form's elements, one under another; fields keep what was typed or chosen across a restart of the activity. */
    public ActionView(BaseActivity activity, ActionData form) {
        this(activity);
        this.activity = activity;
        setOrientation(VERTICAL);
        // Null on a first start, so every field then falls back to the element's own value.
        Bundle saved = activity.savedState;
        for (ActionData e : form.elements) {
            // Buttons show their label on the button itself, so they get no separate text line.
            if (!e.type.equals("button"))
                addText(e.label);
            if (e.type.equals("text") || e.type.equals("number") || e.type.equals("multiline")) {
                EditText edit = new EditText(activity);
                // getString with a default returns e.value when the saved bundle has no entry for
                // this key.
                edit.setText(saved != null ? saved.getString(e.key, e.value) : e.value);
                if (e.type.equals("number")) {
                    edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edit.setOnEditorActionListener(new NoOpEditorListenerB(this));
                } else if (e.type.equals("multiline")) {
                    edit.setMinLines(3);
                    edit.setOnEditorActionListener(new NoOpEditorListenerC(this));
                } else {
                    edit.setSingleLine();
                    edit.setOnEditorActionListener(new NoOpEditorListener(this));
                }
                bind(edit, e);
            } else if (e.type.equals("select")) {
                Spinner spinner = new Spinner(activity);
                spinner.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, e.options));
                if (saved != null)
                    spinner.setSelection(saved.getInt(e.key));
                bind(spinner, e);
            } else if (e.type.equals("tags")) {
                // One TagData per tags element, named by its key and shared by all of its
                // checkboxes through their listeners; each box's tag holds its option text.
                TagData tags = new TagData();
                tags.name = e.key;
                for (String option : e.options) {
                    CheckBox box = new CheckBox(activity);
                    box.setText(option);
                    TagHolder holder = new TagHolder();
                    holder.value = option;
                    box.setTag(holder);
                    box.setOnCheckedChangeListener(new CheckedChangeListener(this, tags));
                    addView(box);
                }
            } else if (e.type.equals("photo")) {
                // The camera button goes on the form, while the preview and its remove button go
                // in a container that stays hidden until a photo arrives.
                addButton(activity.getString(R.string.form_take_photo), new CameraClickListener(this), this);
                photoPreview = new PhotoPreview();
                LinearLayout container = new LinearLayout(activity);
                photoPreview.container = container;
                photoPreview.imageView = new ImageView(activity);
                container.addView(photoPreview.imageView, new LayoutParams(200, 200));
                addButton(activity.getString(R.string.form_remove), new ClearPhotoClickListener(this), container);
                container.setVisibility(GONE);
                addView(container);
            } else if (e.type.equals("file")) {
                // Keeps the returned button so the file result can hide it.
                emptyView = addButton(activity.getString(R.string.form_choose_file), new FileListClickListener(this), this);
                LinearLayout content = new LinearLayout(activity);
                contentView = content;
                fileName = new TextView(activity);
                content.addView(fileName);
                // The remove button sits inside the hidden row, next to the file name.
                addButton(activity.getString(R.string.form_remove), new ClearImageClickListener(this), content);
                content.setVisibility(GONE);
                addView(content);
            } else if (e.type.equals("button")) {
                final ActionListener listener = new ActionCallback(this, e);
                addButton(e.label, v -> listener.onAction(), this);
            }
        }
        activity.stateSaver = new SaveStateCallback(this);
        activity.resultListener = this;
    }

    private void addText(String text) {
        TextView label = new TextView(activity);
        label.setText(text);
        addView(label);
    }

    /**
     * Adds to the given parent, which may be a sub-row rather than this form, and returns the
     * button so callers can keep it.
     */
    private View addButton(String text, OnClickListener listener, LinearLayout parent) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button);
        return button;
    }

    /**
     * Records the binding before adding the view, so the order of bindings matches the order on
     * screen.
     */
    private void bind(View view, ActionData e) {
        ViewBinding binding = new ViewBinding();
        binding.view = view;
        binding.field = new FormField();
        binding.field.key = e.key;
        bindings.add(binding);
        addView(view);
    }

    /** The camera's photo (request 1, written to camera.jpg) or the file chosen in FileListActivity (request 3). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave every field and view unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == 1) {
            // Reads the fixed file under the external storage's app files folder and decodes it
            // whole; photoPreview must exist, which requires a photo element in the form.
            File file = new File(Environment.getExternalStorageDirectory(), "Android/data/" + activity.getPackageName() + "/files/camera.jpg");
            photoUri = Uri.fromFile(file);
            photoPreview.imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            photoPreview.container.setVisibility(VISIBLE);
        } else if (requestCode == 3) {
            fileUri = data.getData();
            // Shows only the last path segment, e.g. a Uri ending in docs/report.pdf shows
            // report.pdf.
            fileName.setText(fileUri.getLastPathSegment());
            emptyView.setVisibility(GONE);
            contentView.setVisibility(VISIBLE);
        }
    }

    /**
     * These static accessors give helper classes read and write access to private state, with the
     * view passed in as the first argument.
     */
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

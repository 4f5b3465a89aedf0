/*
 * Builds and refreshes the Android view for one multi-page diagnostic component, choosing its
 * layout and behaviour from the component's type code and its attribute bit fields. refresh is the
 * single entry point: it inflates a layout the first time, or reuses the one already stored in the
 * bean's compView, then copies the bean's values into the widgets and attaches listeners that
 * write user input back into the same bean. The bean is therefore both the source and the sink of
 * component state, and the caller reads results from it rather than from the returned view. The
 * HTML component can fetch a signed server URL, passing through a login check and a handler that
 * switches between loading, page and error states. The nested adapters render tables, a test-plan
 * grid with per-row system lists, and the fault codes under each system.
 */
package com.evtavo.diagnosebase.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean;
import com.renvenix.diagnosemodule.bean.MultiPageCompData.BasicPageCompBean;
import com.renvenix.diagnosemodule.bean.MultiPageCompData.BasicTestPlanBean;
import com.renvenix.mycar.jni.FileUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.evtavo.diagnosebase.DiagnoseCreate;
import com.evtavo.diagnosebase.basic.IReLoginResultCallback;
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest;
import com.evtavo.diagnosebase.view.InputDropdownEditText;
import com.evtavo.diagnosebase.view.ProcessNodeView;
import com.evtavo.diagnosebase.view.ProgressbarGraduation;
import com.evtavo.tt.diagnosebases.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 多页组件视图刷新工具：根据组件类型创建并刷新对应的视图
 */
public class MultiPageBeanRefreshUtil {

    /**
     * Shared instance created on the first getInstance call; it keeps the Context it was built
     * with, and later calls return it even when they pass a different context.
     */
    public static MultiPageBeanRefreshUtil instance = null;

    private final Context mContext;
    private final LayoutInflater inflater;

    /**
     * Every view this object inflates or creates uses this context, so it must be able to inflate
     * the layouts referenced in refresh.
     */
    public MultiPageBeanRefreshUtil(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Lazily creates the shared instance without any locking; the context argument is used only by
     * the call that creates it.
     */
    public static MultiPageBeanRefreshUtil getInstance(Context context) {
        if (instance == null) {
            instance = new MultiPageBeanRefreshUtil(context);
        }

        return instance;
    }

    /**
     * Switches on the component type, builds or updates item.compView and returns it; an unmatched
     * type, a test plan without a bean, or a tree without a root entry returns whatever compView
     * already held, which may be null. Except for the process-node and tree cases, an existing
     * compView is reused, so listeners and settings from earlier calls stay attached.
     * currentNodeContainer and treeNodeContainer are read only by the process-node case, and
     * viewWidth is also used for table column widths.
     */
    public View refresh(BasicPageCompBean item, int viewWidth, int viewHeight, ArrayList<Integer> currentNodeContainer, HashMap<Integer, BasicPageCompBean> treeNodeContainer) {
        // 新组件
        switch (item.getCompType()) {
            // The process-node container is rebuilt from scratch on every call, so earlier node
            // views are discarded rather than updated.
            case 1: {   // 流程节点
                item.compView = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParams;
                // The test is true only when the masked bits shifted right by five equal exactly
                // one; the same form is used for every single-bit flag in this file.
                if (1 == (item.getCompAttributes() & BasicPageCompBean.STDD_COMPCOMB_VER) >> 5) {
                    ((LinearLayout) item.compView).setOrientation(LinearLayout.VERTICAL);
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                } else {
                    ((LinearLayout) item.compView).setOrientation(LinearLayout.HORIZONTAL);
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                }
                // One LayoutParams object is handed to every node added below, so the width or
                // height set inside the loop applies to all nodes, each sharing the space with
                // weight 1.
                layoutParams.weight = 1.0f;

                // 收集所有流程节点
                ArrayList<Integer> nodeIds = new ArrayList<>();
                // Filters the current node ids down to those whose bean exists and has type 1,
                // keeping their order; ids missing from treeNodeContainer are skipped.
                for (int j = 0; j < currentNodeContainer.size(); j++) {
                    BasicPageCompBean node = treeNodeContainer.get(currentNodeContainer.get(j));
                    if (node != null && node.getCompType() == 1) {
                        nodeIds.add(currentNodeContainer.get(j));
                    }
                }

                // Position in the filtered list, not in currentNodeContainer, decides the
                // connector style, so skipped non-node entries do not count as first or last.
                for (int j = 0; j < nodeIds.size(); j++) {
                    BasicPageCompBean node = treeNodeContainer.get(nodeIds.get(j));
                    if (node != null) {
                        // 首尾节点的连线样式不同
                        int nodeType = ProcessNodeView.NONE;
                        // With three nodes the styles are STRONGER, NONE, WEAKER; a single node is
                        // only STRONGER, because the first-node check wins before the last-node
                        // check.
                        if (j == 0) {
                            nodeType = ProcessNodeView.STRONGER;
                        } else if (j == nodeIds.size() - 1) {
                            nodeType = ProcessNodeView.WEAKER;
                        }

                        // Disabled and enabled nodes share one colour, but only enabled nodes are
                        // drawn at size 16; a node with neither bit set gets the other colour at
                        // size 8.
                        int nodeSize = 8;
                        int nodeColor;
                        // The disabled bit is checked first, so a node carrying both bits is
                        // treated as disabled and keeps size 8.
                        if (1 == (node.getCompAttributes() & BasicPageCompBean.STDD_COMPATTR_DISABL) >> 1) {
                            nodeColor = Color.parseColor("#ff1eaf55");
                        } else if (1 == (node.getCompAttributes() & BasicPageCompBean.STDD_COMPATTR_ENABLE)) {
                            nodeColor = Color.parseColor("#ff1eaf55");
                            nodeSize = 16;
                        } else {
                            nodeColor = Color.parseColor("#ffb5b5b5");
                        }

                        int nodeOrientation;
                        RelativeLayout nodeLayout;
                        // Orientation here comes from each node's own attributes, while the
                        // container's orientation came from item; the vertical case stretches the
                        // shared params to viewWidth, the horizontal case to viewHeight.
                        if (1 == (node.getCompAttributes() & BasicPageCompBean.STDD_COMPCOMB_VER) >> 5) {
                            nodeOrientation = ProcessNodeView.VERTICAL;
                            nodeLayout = (RelativeLayout) inflater.inflate(R.layout.diag_layout_multipage_proc_node_horizontal, null);
                            layoutParams.width = viewWidth;
                        } else {
                            nodeOrientation = ProcessNodeView.HORIZONTAL;
                            nodeLayout = (RelativeLayout) inflater.inflate(R.layout.diag_layout_multipage_proc_node_vertical, null);
                            layoutParams.height = viewHeight;
                        }

                        ((ProcessNodeView) nodeLayout.findViewById(R.id.node)).setParams(nodeType, nodeSize, nodeColor, nodeOrientation);
                        TextView tvNodeContent = nodeLayout.findViewById(R.id.content);
                        // Node labels get the same text styling rules as every other component
                        // through setContentAndAttr.
                        setContentAndAttr(mContext, tvNodeContent, node.getContent(), node.getTextAttributes());
                        ((LinearLayout) item.compView).addView(nodeLayout, layoutParams);
                    }
                }

                break;
            }
            case 2: {   // 文本
                // The static-text layout is inflated once and reused; only its text and styling
                // are rewritten on later calls.
                if (item.compView == null) {
                    item.compView = inflater.inflate(R.layout.diag_layout_multipage_static, null);
                }
                TextView tvContent = item.compView.findViewById(R.id.content);
                tvContent.setMovementMethod(new ScrollingMovementMethod());

                // While a finger is down or moving on the text, the parent is asked not to
                // intercept, so the text scrolls itself inside an outer scrolling container;
                // lifting the finger hands scrolling back.
                item.compView.findViewById(R.id.content).setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }

                    // Returning false lets the scrolling movement method still receive and handle
                    // the event.
                    return false;
                });

                setContentAndAttr(mContext, (TextView) (item.compView.findViewById(R.id.content)), item.getContent(), item.getTextAttributes());
                break;
            }
            case 3: {  // 按钮
                if (item.compView == null) {
                    item.compView = inflater.inflate(R.layout.diag_layout_multipage_btn, null);
                }

                // The button never reports clicks directly; its state is kept in the bean through
                // btnClickStatus for the caller to read.
                Button btn = item.compView.findViewById(R.id.content);

                // 是否可用
                if ((item.getCompAttributes() & BasicPageCompBean.STDD_COMPATTR_DISABL) == BasicPageCompBean.STDD_COMPATTR_DISABL) {
                    // Only disabling is done here; nothing in this case sets the button back to
                    // enabled.
                    btn.setEnabled(false);
                }

                setContentAndAttr(mContext, (TextView) (item.compView.findViewById(R.id.content)), item.getContent(), item.getTextAttributes());

                // 保存操作事件
                btn.setOnTouchListener((v, event) -> {
                    // Press stores 1 in the bean; release clears it to 0 only when the push bit
                    // (bit 3) is set, so without that bit the status stays 1 after release.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        item.setBtnClickStatus(1);
                    } else if (MotionEvent.ACTION_UP == event.getAction()) {
                        // 是否弹起操作
                        if (((item.getCompAttributes() & BasicPageCompBean.STDD_COMPBUTT_PUSH) >> 3) == 1) {
                            item.setBtnClickStatus(0);
                        }
                    }

                    // Returning false keeps the button's normal pressed drawing and click
                    // handling.
                    return false;
                });

                break;
            }
            case 4: {  // 输入框
                if (item.compView == null) {
                    item.compView = inflater.inflate(R.layout.diag_layout_multipage_input, null);
                }

                // Title and content come from separate bean fields, and only the content receives
                // the text-attribute styling.
                TextView tvTitle = item.compView.findViewById(R.id.title);
                tvTitle.setText(item.getTitle());
                EditText editText = item.compView.findViewById(R.id.content);
                // On first inflate the text is set before any watcher is attached, so filling it
                // does not write back; on later refreshes an earlier watcher writes the same
                // content back to the bean.
                setContentAndAttr(mContext, (TextView) (item.compView.findViewById(R.id.content)), item.getContent(), item.getTextAttributes());

                // 输入框类型
                if (item.getKeyAttributes() == BasicPageCompBean.STDD_COMPKEY_DEC) {    // DEC类型
                    // 只允许输入数字
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (item.getKeyAttributes() == BasicPageCompBean.STDD_COMPKEY_HEX || item.getKeyAttributes() == BasicPageCompBean.STDD_COMPKEY_VIN) {    // HEX
                    // 不能输入中文
                    editText.setTag(item.getKeyAttributes());
                    // HEX and VIN fields carry their key attribute in the view tag and receive the
                    // listener set through setEditFocusChangeListener, using the value held at the
                    // moment refresh runs.
                    editText.setOnFocusChangeListener(editFocusChangeListener);
                }

                // Every edit is copied into the bean's content, which is where the caller reads
                // the entered value.
                editText.addTextChangedListener(new MyTextWatcher(item));

                break;
            }
            case 5: { // 下拉框
                if (item.compView == null) {
                    item.compView = inflater.inflate(R.layout.diag_layout_multipage_comb, null);
                }

                TextView tvTitle = item.compView.findViewById(R.id.title);
                tvTitle.setText(item.getTitle());
                setContentAndAttr(mContext, (TextView) (item.compView.findViewById(R.id.content)), item.getContent(), item.getTextAttributes());
                InputDropdownEditText inputDropdownEditText = item.compView.findViewById(R.id.content);
                // The dropdown's choices come from the bean's combination input list and are set
                // again on every refresh.
                inputDropdownEditText.setList(item.getArrCombInput());

                // 是否可用
                if ((item.getCompAttributes() & BasicPageCompBean.STDD_COMPATTR_DISABL) == BasicPageCompBean.STDD_COMPATTR_DISABL) {
                    // Disabled dropdowns are only shaded grey; the view itself stays enabled by
                    // the next line.
                    inputDropdownEditText.setBackgroundColor(0xFF9D9D9D);
                }

                // Removing the key listener and focusability stops typing, so text changes come
                // only from the dropdown itself and are then saved by the watcher.
                inputDropdownEditText.setEnabled(true);
                inputDropdownEditText.setFocusableInTouchMode(false);
                inputDropdownEditText.setKeyListener(null);
                inputDropdownEditText.setClickable(false);
                inputDropdownEditText.setFocusable(false);
                inputDropdownEditText.setMovementMethod(ScrollingMovementMethod.getInstance());

                inputDropdownEditText.addTextChangedListener(new MyTextWatcher(item));

                break;
            }
            case 6: {   // 滑块
                if (item.compView == null) {
                    item.compView = inflater.inflate(R.layout.diag_layout_multipage_slip, null);
                }

                // The slider keeps an integer value in the bean; the label shows it divided by
                // sliderTimes, and the seek bar shows its position as a percentage of min to max.
                final TextView curValue = item.compView.findViewById(R.id.title);
                final SeekBar bar = (SeekBar) item.compView.findViewById(R.id.seek_bar);

                item.compView.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Decrement by one step, clamped to min: with min 0, step 5 and value 3
                        // the result is 0, not -2.
                        int curValueTemp = item.getSliderValue() - item.getSliderStep();
                        if (curValueTemp < item.getSliderMin()) {
                            curValueTemp = item.getSliderMin();
                        }

                        item.setSliderValue(curValueTemp);

                        // The range check avoids an integer division by zero when min equals max;
                        // in that case the seek bar is not moved.
                        if (item.getSliderMax() - item.getSliderMin() != 0) {
                            bar.setProgress((item.getSliderValue() - item.getSliderMin()) * 100 / (item.getSliderMax() - item.getSliderMin()));
                        }

                        // The cast makes this a floating-point division, so value 25 with times 10
                        // shows 2.5; a times value of 0 gives Infinity or NaN instead of an
                        // exception.
                        curValue.setText("" + (double) curValueTemp / item.getSliderTimes());
                    }
                });

                item.compView.findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Increment by one step, clamped to max, mirroring the decrement button.
                        int curValueTemp = item.getSliderValue() + item.getSliderStep();
                        if (curValueTemp > item.getSliderMax()) {
                            curValueTemp = item.getSliderMax();
                        }

                        item.setSliderValue(curValueTemp);

                        if (item.getSliderMax() - item.getSliderMin() != 0) {
                            bar.setProgress((item.getSliderValue() - item.getSliderMin()) * 100 / (item.getSliderMax() - item.getSliderMin()));
                        }

                        curValue.setText("" + (double) curValueTemp / item.getSliderTimes());
                    }
                });

                // Initial percentage, truncated: min 0, max 200 and value 50 give 50 * 100 / 200 =
                // 25.
                if (item.getSliderMax() - item.getSliderMin() != 0) {
                    bar.setProgress((item.getSliderValue() - item.getSliderMin()) * 100 / (item.getSliderMax() - item.getSliderMin()));
                } else {
                    bar.setProgress(0);
                }

                // Label for the initial value, computed the same way as in the buttons.
                curValue.setText("" + (double) item.getSliderValue() / item.getSliderTimes());

                bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Ignoring non-user changes keeps the setProgress calls from the buttons
                        // from overwriting the exact stepped value with a rounded one; dragging to
                        // 37 with min 0 and max 200 stores 0 + 200 * 37 / 100 = 74.
                        if (!fromUser) {
                            return;
                        }
                        // 根据进度条，返回数据
                        int sliderValue = item.getSliderMin() + (item.getSliderMax() - item.getSliderMin()) * progress / 100;

                        // 保存数据
                        item.setSliderValue(sliderValue);

                        curValue.setText("" + (double) sliderValue / item.getSliderTimes());
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });

                break;
            }
            case 7: {   // 表格
                if (item.compView == null) {
                    item.compView = inflater.inflate(R.layout.diag_layout_multipage_list, null);
                }

                // 测试表格Scale
                ListView listView = item.compView.findViewById(R.id.list);
                // The adapter is created only once per list view; later refreshes just notify it,
                // so it keeps using the lists it read from the bean when it was built.
                if (listView.getAdapter() == null) {
                    ScaleListViewAdapter adapter = new ScaleListViewAdapter(mContext, viewWidth, item);
                    listView.setAdapter(adapter);

                    // Keeps the outer container from stealing vertical drags so the table scrolls
                    // inside it; returning false leaves normal list handling in place.
                    listView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            listView.getParent().requestDisallowInterceptTouchEvent(true);
                            return false;
                        }
                    });

                    // A tapped row is highlighted by redrawing; the header row 0 is ignored by
                    // setCurrentSelectedItem.
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            adapter.setCurrentSelectedItem(i);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    ((ScaleListViewAdapter) listView.getAdapter()).notifyDataSetChanged();
                }

                break;
            }
            case 8: {  // 多选框
                if (item.compView == null) {
                    item.compView = inflater.inflate(R.layout.diag_layout_multipage_checkbox, null);
                }

                TextView tvCtitle = item.compView.findViewById(R.id.title);
                // The checkbox label is the bean's title, styled with the component's text
                // attributes.
                setContentAndAttr(mContext, tvCtitle, item.getTitle(), item.getTextAttributes());
                CheckBox checkBox = item.compView.findViewById(R.id.checkbox);
                // 是否可用
                if ((item.getCompAttributes() & BasicPageCompBean.STDD_COMPATTR_DISABL) == BasicPageCompBean.STDD_COMPATTR_DISABL) {
                    // Only disabling is done here; nothing in this case re-enables the checkbox.
                    checkBox.setEnabled(false);
                }

                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // 保存数据
                    item.setCombChecked(isChecked);
                });

                // The listener is attached before the initial state is applied, so setting the
                // default checked state also stores it in the bean.
                if (item.getIfCombCheckInit()) {
                    checkBox.setChecked(item.isCombChecked());
                } else {
                    // Marks the default as applied, so later refreshes restore the user's choice
                    // from the bean instead of reapplying the default.
                    item.setIfCombCheckInit(true);
                    // 设置初始状态
                    if (((item.getCompAttributes() & BasicPageCompBean.STDD_COMPCHK_SEL) >> 6) == 1) {
                        // Only a set select bit (bit 6) checks the box; with the bit clear nothing
                        // is called and combChecked keeps whatever the bean already held.
                        checkBox.setChecked(true);
                    }
                }

                break;
            }
            case 9: {   // 图片
                if (item.compView == null) {
                    item.compView = inflater.inflate(R.layout.diag_layout_multipage_pic, null);
                }

                // The content field is treated as a file path; when it cannot be decoded,
                // decodeFile returns null and the image is cleared.
                Bitmap bitmap = BitmapFactory.decodeFile(item.getContent());
                ImageView iv = item.compView.findViewById(R.id.content);
                iv.setImageBitmap(bitmap);

                break;
            }
            case 10: {   // Display
                if (item.compView == null) {
                    item.compView = inflater.inflate(R.layout.diag_layout_multipage_html, null);
                }

                // The same layout holds the web view and a text view used for loading and error
                // messages, and the two are swapped by the handler below.
                WebView webView = item.compView.findViewById(R.id.webview);
                TextView loadHtmlErr = item.compView.findViewById(R.id.loading_html);
                // Page text is scaled to 150 percent of its normal size.
                webView.getSettings().setTextZoom(150);


                // Pages may load local files, but scripts in file URLs are not allowed to read
                // other files or origins.
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowFileAccess(true);

                webView.getSettings().setJavaScriptEnabled(true);
                // Whatever object was set through setJavescriptHandleObject before this call is
                // exposed to page scripts under the name Yuanzheng.
                webView.addJavascriptInterface(javescriptHandleObject, "Yuanzheng");
                webView.clearFormData();
                // The bold text bit is reused here to turn on pinch zoom while hiding the
                // on-screen zoom buttons.
                if (1 == (item.getTextAttributes() & BasicPageCompBean.STDD_COMPFONT_BOLD)) {
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setDisplayZoomControls(false);
                }

                // 需从服务器加载：成功、失败、待加载
                if (((1 == ((item.getTextAttributes() & BasicPageCompBean.STDD_COMPFONT_UNDL) >> 1)) ||
                        (1 == ((item.getTextAttributes() & BasicPageCompBean.STDD_COMPFONT_ITAL) >> 2)))) {
                    // Bound to the calling thread's looper, so refresh must run on a thread with
                    // one; every web view state change is routed through it.
                    Handler loadHtmlHandler = new Handler(Looper.myLooper()) {
                        @Override
                        public void handleMessage(final Message msg) {
                            // Message codes: 0 loads the URL in obj, 1 shows the loading tip, 2
                            // shows the page, 3 hides the page and shows an error that can be
                            // tapped to retry.
                            switch (msg.what) {
                                case 0://开始下载
                                    webView.loadUrl((String) msg.obj);
                                    break;
                                case 1://isLoading
                                    webView.setVisibility(View.GONE);
                                    loadHtmlErr.setText(R.string.diag_common_loading_tips);
                                    loadHtmlErr.setVisibility(View.VISIBLE);
                                    loadHtmlErr.setClickable(false);
                                    break;
                                case 2://网页加载完成
                                    webView.setVisibility(View.VISIBLE);
                                    loadHtmlErr.setVisibility(View.GONE);
                                    loadHtmlErr.setClickable(false);
                                    break;
                                case 3://网页加载错误
                                    webView.setVisibility(View.GONE);
                                    // The error text distinguishes a missing network from a failed
                                    // page, and the retry listener matches against exactly these
                                    // two strings.
                                    if(!CommonUtils.isNetworkConnected(mContext)) {
                                        loadHtmlErr.setText(R.string.diag_common_network_unavailable);
                                    } else {
                                        loadHtmlErr.setText(R.string.diag_web_fail);
                                    }
                                    loadHtmlErr.setVisibility(View.VISIBLE);
                                    // Only the error state makes the message tappable; the loading
                                    // and shown states turn it off again.
                                    loadHtmlErr.setClickable(true);
                                    break;
                            }
                        }
                    };

                    // 加载失败时点击重新加载
                    loadHtmlErr.setOnClickListener(v -> {
                        // Retries only when an error string is displayed, so taps while the
                        // loading tip is showing do nothing.
                        if (loadHtmlErr.getText().equals(mContext.getResources().getString(R.string.diag_web_fail))
                                || loadHtmlErr.getText().equals(mContext.getResources().getString(R.string.diag_common_network_unavailable))) {
                            loadUrl(loadHtmlHandler, item);
                        }
                    });

                    webView.setWebViewClient(new WebViewClient() {
                        // Tracks whether the current load failed, so onPageFinished, which is also
                        // called after errors, does not show a broken page.
                        private boolean pageLoadFailed;

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                            // Each new load clears the failure flag and shows the loading tip.
                            pageLoadFailed = false;
                            loadHtmlHandler.obtainMessage(1).sendToTarget();
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // Only a load without a recorded failure reveals the page.
                            if (!pageLoadFailed) {
                                loadHtmlHandler.obtainMessage(2).sendToTarget();
                            }
                        }

                        @Override
                        public void onReceivedError(WebView view,
                                                    WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                            // Every resource error sends message 3, but only main-frame errors set
                            // the flag; a later onPageFinished for the same page therefore sends 2
                            // and shows it again.
                            if (request.isForMainFrame()) {
                                pageLoadFailed = true;
                            }
                            loadHtmlHandler.obtainMessage(3).sendToTarget();
                        }

                        @Override
                        public void onReceivedSslError(WebView view,
                                                       SslErrorHandler handler, SslError error) {
                            super.onReceivedSslError(view, handler, error);
                            // An SSL error always counts as a failure; the superclass handles the
                            // error itself.
                            pageLoadFailed = true;
                            loadHtmlHandler.obtainMessage(3).sendToTarget();
                        }

                        @Override
                        public void onReceivedError(WebView view, int errorCode,
                                                    String description, String failingUrl) {
                            super.onReceivedError(view, errorCode, description, failingUrl);
                            // The older error callback has no frame information, so every call is
                            // treated as a page failure.
                            pageLoadFailed = true;
                         loadHtmlHandler.obtainMessage(3).sendToTarget();
                        }
                    });

                    // Starts the first server load; the same call is repeated by the retry
                    // listener.
                    loadUrl(loadHtmlHandler, item);
                } else {
                    // 加载网页
                    if (1 == (item.getTextAttributes() & BasicPageCompBean.STDD_COMPHTML_FILE) >> 7) {    // 如果为文件的显示方式
                        // 返回文件路径
                        webView.loadUrl("file://" + item.getContent());
                    } else {
                        // 拼接HTML信息
                        String htmlContent = "<head><meta charset=\"utf-8\"></head>"
                                + item.getContent();
                        String FILE_EXT = ".html";
                        // A file name made from the current time to the millisecond separates one
                        // render from the next.
                        SimpleDateFormat fileSdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                        String fileDate = fileSdf.format(new Date(System.currentTimeMillis()));
                        String fileNamePrefix = fileDate;
                        String fileName = fileNamePrefix + FILE_EXT;
                        // The file is placed in the multi temporary folder of project path 0.
                        String dtcPath = DiagPathKt.getDtcTempPath(DiagPathKt.getProjectPath(0), "multi", false);
                        String saveFileName = dtcPath + fileName;
                        // When the file cannot be written, the same HTML is loaded as inline data
                        // with no base URL, so relative links in it cannot be resolved.
                        if (FileUtils.saveFile(htmlContent, saveFileName)) {
                            webView.loadUrl("file://" + saveFileName);
                        } else {
                            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
                        }
                    }
                }

                break;
            }
            case 11: {   // 树形结构
                // A tree is built only when the parent-to-child map has an entry for key 0, used
                // as the root; a fresh tree view replaces compView on every call.
                if (item.getMapFather2Child().size() > 0 && item.getMapFather2Child().containsKey(0)) {
                    MultiTreesUtil multiTreesUtil = new MultiTreesUtil();
                    multiTreesUtil.init(mContext, item);
                    multiTreesUtil.refresh();

                    item.compView = multiTreesUtil.getView();
                }

                break;
            }
            case 12: {// 进度条
                // 判断是上下还是左右
                if (1 == (item.getCompAttributes() & BasicPageCompBean.STDD_COMPCOMB_VER) >> 5) {  // 纵向
                    // The vertical bit picks the round progress layout, which shows the content
                    // text next to the bar.
                    if (item.compView == null) {
                        item.compView = inflater.inflate(R.layout.diag_layout_multipage_progressbar_round, null);
                    }

                    setContentAndAttr(mContext, (TextView) (item.compView.findViewById(R.id.content)), item.getContent(), item.getTextAttributes());
                    ProgressBar pBar = item.compView.findViewById(R.id.round_progress);
                    getTextViewHeight((TextView) (item.compView.findViewById(R.id.content)), item.getContent(), viewWidth);

                    // The bean's progress value is applied as is, with no clamping here.
                    pBar.setProgress(item.getValueProgressBar());

                    break;
                } else {
                    if (item.compView == null) {
                        item.compView = inflater.inflate(R.layout.diag_layout_multipage_progressbar_line, null);
                    }

                    // The horizontal bar is configured for a fixed 0 to 100 range with no scale
                    // labels and with its own progress text shown.
                    ProgressbarGraduation pBar = item.compView.findViewById(R.id.progressbar);
                    pBar.setProgressMax(100);
                    pBar.setProgressMin(0);
                    pBar.setLabelCount(0);
                    pBar.setLabelTextSize(26);
                    pBar.setProgress(item.getValueProgressBar());
                    pBar.setTextIsDisplayable(true);
                    setContentAndAttr(mContext, (TextView) (item.compView.findViewById(R.id.content)), item.getContent(), item.getTextAttributes());

                    break;
                }
            }
            case 13: {// 测试计划
                // Without a test-plan bean, compView is returned unchanged, possibly null.
                if (null == item.getTestPlanBean()) {
                    break;
                }

                if (item.compView == null) {
                    item.compView = inflater.inflate(R.layout.diag_layout_multipage_cplan, null);
                }

                // A new adapter is built on every refresh, so row and column counts follow the
                // bean's current test plan.
                MultiPageExpandableListAdapter adapter = new MultiPageExpandableListAdapter(mContext, viewWidth, item.getTestPlanBean());

                ExpandableListView elvCplan = item.compView.findViewById(R.id.list);
                ListView lvCplanOption = item.compView.findViewById(R.id.option_list);

                // A single option column taking the full width of the drawer list.
                ArrayList<Integer> titlesScale = new ArrayList<>();
                titlesScale.add(100);

                // The layout's root view must be a DrawerLayout; the option list sits in its
                // end-side drawer.
                DrawerLayout drawerLayout = (DrawerLayout) item.compView;
                // Dims the content behind the open drawer with a translucent scrim.
                drawerLayout.setScrimColor(0x33000000);
                elvCplan.setAdapter(adapter);

                // Keeps an outer scroller from taking drags meant for the plan list.
                elvCplan.setOnTouchListener((v, event) -> {
                    elvCplan.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                });
                // Group positions are shifted by one because position 0 is the title row, so row i
                // maps to plan item i - 1.
                elvCplan.setOnGroupClickListener((expandableListView, view, i, l) -> {
                    // Returning false for the title row leaves default handling, and the title row
                    // has no children to expand.
                    if (i == 0) {
                        return false;
                    }

                    // 保存当前选中的行
                    item.getTestPlanBean().setCurrentTestPlanSelectItem(i - 1);

                    // Opens the option drawer for the chosen row and collects the titles of that
                    // row's buttons, one per option line.
                    drawerLayout.openDrawer(Gravity.END);
                    int iItemCount = item.getTestPlanBean().getArrItemBtn().get(i - 1).size();

                    ArrayList<ArrayList<String>> arrItemContent = new ArrayList<>();
                    for (int j = 0; j < iItemCount; j++) {
                        String s = item.getTestPlanBean().getArrItemBtn().get(i - 1).get(j).getTitle();
                        ArrayList<String> arrItemString = new ArrayList<>();

                        arrItemString.add(s);
                        arrItemContent.add(arrItemString);
                    }

                    // Highlights the chosen row across all its columns on the next redraw.
                    adapter.setSelectedItem(i);
                    adapter.notifyDataSetChanged();

                    // The option adapter has no title row, so its rows are exactly the button
                    // titles. Tapping an option closes the drawer and stores Integer.parseInt of
                    // that button's command as testPlanRetDiagBtnSN, which throws
                    // NumberFormatException if the command is not numeric.
                    ScaleListViewAdapter adapterCplanOption = new ScaleListViewAdapter(mContext, SmartUtil.dp2px(200), 1, titlesScale);
                    lvCplanOption.setAdapter(adapterCplanOption);
                    adapterCplanOption.setData(arrItemContent);
                    adapterCplanOption.notifyDataSetChanged();

                    // Consuming the click stops the row from expanding on tap; expansion is done
                    // only by the indicator listener in the group view.
                    return true;
                });
                // 执行点选-命令行
                lvCplanOption.setOnItemClickListener((adapterView, view, i, l) -> {
                    // 关闭
                    drawerLayout.closeDrawer(Gravity.END);

                    // 保存当前选中的按钮
                    item.setTestPlanRetDiagBtnSN(Integer.parseInt(item.getTestPlanBean().getArrItemBtn().get(item.getTestPlanBean().getCurrentTestPlanSelectItem()).get(i).getCommand()));
                });

                // Lets the option list scroll inside the drawer without the parent intercepting.
                lvCplanOption.setOnTouchListener((v, event) -> {
                    lvCplanOption.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                });

                break;
            }
        }

        // The same view is kept in the bean, so the next refresh of this item updates it in place.
        return item.compView;
    }

    /**
     * Applies each set text-attribute bit in turn; a later bit overrides an earlier one, so left
     * overrides centre, blue overrides red, and italic replaces bold, giving italic only. Cleared
     * bits change nothing, so a reused view keeps styling from earlier calls.
     */
    public static void setContentAndAttr(Context context, TextView textView, String text, int textAttri) {
        textView.setText(text);
        if (1 == (BasicPageCompBean.STDD_COMPFONT_BOLD & textAttri)) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (1 == (BasicPageCompBean.STDD_COMPFONT_UNDL & textAttri) >> 1) {
            // setFlags replaces all paint flags with the underline flag alone rather than adding
            // to the existing ones.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        if (1 == (BasicPageCompBean.STDD_COMPFONT_ITAL & textAttri) >> 2) {
            textView.setTypeface(null, Typeface.ITALIC);
        }
        if (1 == (BasicPageCompBean.STDD_COMPFONT_CENT & textAttri) >> 3) {
            textView.setGravity(Gravity.CENTER);
        }
        if (1 == (BasicPageCompBean.STDD_COMPFONT_LEFT & textAttri) >> 4) {
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        if (1 == (BasicPageCompBean.STDD_COMPFONT_RED & textAttri) >> 5) {
            textView.setTextColor(Color.parseColor("#da251d"));
        }
        if (1 == (BasicPageCompBean.STDD_COMPFONT_BLUE & textAttri) >> 6) {
            textView.setTextColor(Color.BLUE);
        }
    }

    /**
     * Focus listener attached to HEX and VIN input fields; it must be set before refresh builds
     * them.
     */
    private View.OnFocusChangeListener editFocusChangeListener;
    public void setEditFocusChangeListener(View.OnFocusChangeListener editFocusChangeListener) {
        this.editFocusChangeListener = editFocusChangeListener;
    }

    /**
     * Object passed to addJavascriptInterface for HTML components; it is read when refresh runs,
     * so it must be set first.
     */
    private Object javescriptHandleObject;
    public Object getJavescriptHandleObject() {
        return javescriptHandleObject;
    }
    public void setJavescriptHandleObject(Object javescriptHandleObject) {
        this.javescriptHandleObject = javescriptHandleObject;
    }

    /**
     * Decides how a server page is fetched and reports the result only through handler messages: 0
     * with a signed URL, or 3 for an error.
     */
    private void loadUrl(Handler loadHtmlHandler, BasicPageCompBean item) {
        // Anything other than the stored string "1" counts as logged out and opens the re-login
        // dialog; the network check below is not reached on that path.
        if(!"1".equals(SPUtils.getInstance().getString("login_state"))) {
            // 需要返回直接重新登录
            DiagnoseCreate.INSTANCE.reqLoginDialogInDiagnosing(new IReLoginResultCallback() {
                @Override
                public void loginSuccess(Object result) {
                    try {
                        // After a successful login the signed URL is built and sent as message 0;
                        // if building it throws, the exception is only printed and no message is
                        // sent.
                        String url = getGuardFileUrl(item.getContent());

                        Message message = new Message();
                        message.what = 0;
                        message.obj = url;
                        loadHtmlHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loginFailure(Object err) {
                    // A failed login shows the error state, which can be tapped to start the login
                    // again.
                    loadHtmlHandler.obtainMessage(3).sendToTarget();
                }
            });

            return;
        }

        // 加载url
        if (NetworkUtils.isConnected()) {
            // With a connection the signed URL is built and loaded; an exception is printed only,
            // and the view stays at its last state.
            try {
                String url = getGuardFileUrl(item.getContent());

                Message message = new Message();
                message.what = 0;
                message.obj = url;
                loadHtmlHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a connection message 3 is sent, and the error text then reports the network
            // as unavailable.
            loadHtmlHandler.obtainMessage(3).sendToTarget();
        }
    }

    /**
     * Builds the download URL for the file named by the component's content, with the device
     * serial number and a timestamp, and passes the URL and these parameters to
     * SignUtils.getSignUriNew.
     */
    private String getGuardFileUrl(String content) throws Exception {
        String url = DiagnoseNetDataRequest.Companion.getDownload_dl_files_url();
        Map<String, String> map = new HashMap<>();
        map.put("filename", content);
        map.put("serialNo", SPUtils.getInstance().getString("real_serialNo"));
        // The timestamp is whole seconds: 12345678 milliseconds becomes "12345".
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

        return SignUtils.getSignUriNew(url, map);
    }

    /**
     * Measures the height the text would need when wrapped to lineWidth, using the text view's own
     * paint; empty or null text returns 0 without building a layout.
     */
    public static int getTextViewHeight(TextView textView, String text, int lineWidth) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        TextPaint paint = textView.getPaint();
        //1.0f为行距倍数，0.0f为额外行距
        StaticLayout staticLayout = new StaticLayout(text, paint, lineWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        //得到文本需要的高度
        int textHeight = staticLayout.getHeight();
        // Height in pixels, including the font's top and bottom padding because includepad is
        // true.
        return textHeight;
    }

    /**
     * Copies the final text into the bean's content after every edit, making the bean hold the
     * current input.
     */
    static class MyTextWatcher implements TextWatcher {
        private final BasicPageCompBean item;

        public MyTextWatcher(BasicPageCompBean item) {
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the completed text is kept; the before and during callbacks do nothing.
            item.setContent(s.toString());
        }
    }

    /**
     * Renders rows of text cells whose widths are percentages of a fixed total width, with an
     * optional title row on top when a titles list is present.
     */
    static class ScaleListViewAdapter extends BaseAdapter {
        private final Context context;
        private final LayoutInflater inflater;

        static class ViewHolder {
            LinearLayout container;
        }

        /**
         * Defaults to empty so the plain constructor yields a list with no title row.
         */
        private ArrayList<String> titles = new ArrayList<>();
        private ArrayList<ArrayList<String>> itemTexts = new ArrayList<>();
        private ArrayList<ArrayList<Integer>> itemTextAttrs = new ArrayList<>();
        private final ArrayList<Integer> titlesScale;
        /**
         * Selected row index; -1 means no selection.
         */
        private int currentSelectedItem = -1;
        private final int width;
        private final int colums;

        /**
         * Used for option lists: rows are supplied later through setData, and titlesScale must
         * hold at least colums entries.
         */
        public ScaleListViewAdapter(Context context, int width, int colums, ArrayList<Integer> titlesScale) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.width = width;
            this.colums = colums;
            this.titlesScale = titlesScale;
        }

        /**
         * Takes columns, titles, scales, cell texts and attributes from the bean; each row list
         * must hold at least colums entries.
         */
        public ScaleListViewAdapter(Context context, int width, BasicPageCompBean item) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.width = width;
            this.colums = item.getColumsForList();
            this.titles = item.getArrTitleForList();
            this.titlesScale = item.getArrTitleScaleForList();
            this.itemTexts = item.getItemContent();
            this.itemTextAttrs = item.getItemTextAtt();
        }

        /**
         * Replaces the rows without notifying; the caller must call notifyDataSetChanged.
         */
        public void setData(ArrayList<ArrayList<String>> itemTexts) {
            this.itemTexts = itemTexts;
        }

        @Override
        public int getCount() {
            // A title row adds one: 3 titles and 5 rows give 6 rows.
            return titles.size() == 0 ? itemTexts.size() : itemTexts.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            // With titles, position 0 returns the titles list and position i returns row i - 1.
            if (titles.size() > 0) {
                return i == 0 ? titles : itemTexts.get(i - 1);
            } else {
                return itemTexts.get(i);
            }
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override /* 当前的itemView childView({i})*/
        public View getView(int i, View view, ViewGroup viewGroup) {
            ScaleListViewAdapter.ViewHolder holder;
            // The holder is recovered from the recycled view's tag, which is always set before
            // returning.
            if (view == null) {
                holder = new ScaleListViewAdapter.ViewHolder();
                view = inflater.inflate(R.layout.diag_layout_multipage_list_item, null);
                holder.container = view.findViewById(R.id.container);
            } else {
                holder = (ScaleListViewAdapter.ViewHolder) view.getTag();
            }

            // 标题设置底纹
            if (i == 0 && titles.size() > 0) {
                // Only the title row receives the shaded background here.
                view.setBackgroundResource(R.drawable.diag_upgrade_form_title);
            }

            // Cells are rebuilt on every bind, so recycled rows never show stale columns.
            holder.container.removeAllViews();
            for (int j = 0; j < colums; j++) { /*根据colums绘制各列，colums 即是子列表的列数*/
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                // Each column's width is its percentage of the total: width 1000 with scales 30
                // and 70 gives 300 and 700 pixels.
                int curWidth = width * titlesScale.get(j) / 100;

                if (titles.size() > 0) {
                    if (i == 0) {
                        setContentAndAttr(textView, titles.get(j), 0);
                    } else {
                        // When the attribute list is shorter than the rows, the missing rows use
                        // attribute 0, meaning no styling.
                        setContentAndAttr(textView, itemTexts.get(i - 1).get(j), itemTextAttrs.size() > i - 1 ? itemTextAttrs.get(i - 1).get(j) : 0);
                        textView.setBackgroundResource(R.drawable.diag_selector_mine_bg);
                    }
                } else {
                    setContentAndAttr(textView, itemTexts.get(i).get(j), itemTextAttrs.size() > i ? itemTextAttrs.get(i).get(j) : 0);
                    textView.setBackgroundResource(R.drawable.diag_selector_mine_bg);
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(curWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                holder.container.addView(textView, layoutParams);
            }

            // Cleared first so a recycled row does not keep an earlier highlight.
            holder.container.setActivated(false);

            // 选中单元格的底纹变化
            if ((currentSelectedItem == i) && i != 0) {
                // Row 0 is never highlighted, even when there is no title row and it holds data.
                holder.container.setActivated(true);
            }

            view.setTag(holder);
            return view;
        }

        /**
         * Same bit rules as the outer static helper, except that red uses Color.RED.
         */
        private void setContentAndAttr(TextView textView, String text, int textAttri) {
            textView.setText(text);
            if (1 == (BasicPageCompBean.STDD_COMPFONT_BOLD & textAttri)) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (1 == (BasicPageCompBean.STDD_COMPFONT_UNDL & textAttri) >> 1) {
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
            if (1 == (BasicPageCompBean.STDD_COMPFONT_ITAL & textAttri) >> 2) {
                textView.setTypeface(null, Typeface.ITALIC);
            }
            if (1 == (BasicPageCompBean.STDD_COMPFONT_CENT & textAttri) >> 3) {
                textView.setGravity(Gravity.CENTER);
            }
            if (1 == (BasicPageCompBean.STDD_COMPFONT_LEFT & textAttri) >> 4) {
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
            if (1 == (BasicPageCompBean.STDD_COMPFONT_RED & textAttri) >> 5) {
                textView.setTextColor(Color.RED);
            }
            if (1 == (BasicPageCompBean.STDD_COMPFONT_BLUE & textAttri) >> 6) {
                textView.setTextColor(Color.BLUE);
            }
        }

        /**
         * Ignores position 0, so the title row can never become selected.
         */
        public void setCurrentSelectedItem(int i) {
            if (i == 0) return;
            currentSelectedItem = i;
        }
    }

    /**
     * Draws the test plan as a grid: group 0 is the title row, every other group is one plan item,
     * and an item with systems gets one child holding a nested list of those systems.
     */
    static class MultiPageExpandableListAdapter extends BaseExpandableListAdapter {
        private final Context context;
        private final LayoutInflater inflater;
        private final int width;
        int rows;
        int colums;
        private final BasicTestPlanBean bean;

        public MultiPageExpandableListAdapter(Context context, int width, BasicTestPlanBean bean) {
            this.context = context;
            this.width = width;
            this.inflater = LayoutInflater.from(context);
            this.bean = bean;

            // Row and column counts are read once here; the adapter must be rebuilt if the bean
            // changes size.
            rows = bean.getArrItem().size();
            colums = bean.getArrTitle().size();
        }

        static class ViewHolder {
            LinearLayout container;
        }

        @Override
        public int getGroupCount() {
            // One extra group for the title row.
            return rows + 1; //第一个是 title + items
        }

        @Override
        public int getChildrenCount(int i) { /*第二级 System：i*/
            // The title row and items without systems have no children; the others have exactly
            // one child, the nested systems list.
            return (i == 0 || bean.getArrItemSys().get(i - 1).size() == 0) ? 0 : 1/*画出第二级的二级列表*/;
        }

        @Override
        public Object getGroup(int i) {
            return i == 0 ? bean.getArrTitle() : bean.getArrItem().get(i - 1);
        }

        @Override
        public Object getChild(int i, int i1) {
            // The child object is the item's whole systems list; the child index is not used.
            return i == 0 ? null : bean.getArrItemSys().get(i - 1);
        }

        @Override
        public long getGroupId(int i) {
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            return i1;
        }

        @Override /* 当前的itemView groupView({i}) */
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled group views carry their holder in the tag set at the end of this method.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.diag_layout_multipage_list_item, null);
                holder.container = convertView.findViewById(R.id.container);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.container.removeAllViews();
            for (int j = 0; j < colums; j++) {
                // Column width is the column's percentage of the total width, as in
                // ScaleListViewAdapter, with a fixed row height of 65 dp.
                int curWidth = width * bean.getArrTitleScale().get(j) / 100;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(curWidth, SmartUtil.dp2px(65));
                View ll = inflater.inflate(R.layout.diag_item_list_with_indicator, null);
                ll.setBackgroundResource(R.drawable.diag_selector_mine_bg);

                ImageView indicator = ll.findViewById(R.id.indicator);
                TextView id = ll.findViewById(R.id.id);

                id.setTextColor(context.getResources().getColor(R.color.black));
                // Title cells hide the indicator and show the column titles.
                if (groupPosition == 0) //布置标题
                {
                    indicator.setVisibility(View.GONE);
                    id.setText(bean.getArrTitle().get(j));
                } else //布置Item
                {
                    // groupPosition 为对应 Item 的下标+1
                    if (j == 0) //只在第一列显示展开指示
                    {
                        // Only the first column shows an indicator: hidden but space-keeping when
                        // the item has no systems, otherwise showing the expanded or collapsed
                        // image.
                        if (bean.getArrItemSys().get(groupPosition - 1).size() == 0) {
                            // 不可展开
                            indicator.setVisibility(View.INVISIBLE);
                        } else {
                            indicator.setVisibility(View.VISIBLE);
                            // 可展开
                            if (isExpanded) {
                                indicator.setImageDrawable(ContextCompat.getDrawable(context,
                                        R.drawable.diag_notexpandable));
                            } else {
                                indicator.setImageDrawable(ContextCompat.getDrawable(context,
                                        R.drawable.diag_expandable));
                            }

                            ((LinearLayout) indicator.getParent()).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // isExpanded is the value from when this view was bound; the
                                    // list rebinds after each toggle, so the listener flips the
                                    // state the user sees.
                                    if (isExpanded) {
                                        ((ExpandableListView) viewGroup).collapseGroup(groupPosition);
                                    } else {
                                        ((ExpandableListView) viewGroup).expandGroup(groupPosition);
                                    }
                                }
                            });
                        }
                    } else {
                        indicator.setVisibility(View.GONE);
                    }

                    // groupPosition - 1 indexes the plan item, and each item must hold at least
                    // colums strings.
                    id.setText(bean.getArrItem().get(groupPosition - 1).get(j));
                }

                holder.container.addView(ll, layoutParams);
            }

            // The selected row marks every cell active so all columns show the selected state.
            if (selectedItem == groupPosition) {
                for (int x = 0; x < colums; ++x) {
                    holder.container.getChildAt(x).setActivated(true);
                }
            }

            convertView.setTag(holder);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            // Children cannot be selected; the nested systems list is for display only.
            return false;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // 此处直接返回一个ExpandableListView
            CustomExpandableListView systemEl = new CustomExpandableListView(context);
            // A new nested list is created on every call and convertView is ignored; the default
            // group indicator is removed because the rows draw their own.
            systemEl.setGroupIndicator(null);
            systemEl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            systemEl.setAdapter(new SecondExpandabaleListAdapter(context, bean.getArrItemSys().get(groupPosition - 1)));
            // 默认全部展开
            for (int i = 0; i < bean.getArrItemSys().get(groupPosition - 1).size(); i++) {
                // All systems start expanded so their fault codes are visible without tapping.
                systemEl.expandGroup(i);
            }

            return systemEl;
        }

        @Override // 当 id 不能发生变化时，可以设置此为true
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Set from the group click handler to the tapped group position; -1 means none.
         */
        private int selectedItem = -1;

        public void setSelectedItem(int selectedItem) {
            this.selectedItem = selectedItem;
        }
    }

    /**
     * An ExpandableListView that measures its full content height, so it can sit inside another
     * list's row without scrolling itself.
     */
    static class CustomExpandableListView extends ExpandableListView {
        public CustomExpandableListView(Context context) {
            super(context);
        }

        public CustomExpandableListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public CustomExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public CustomExpandableListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // 按内容完整测量高度，以便嵌套显示
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, so AT_MOST with
            // it lets every row be measured and the view reports its full height.
            super.onMeasure(widthMeasureSpec, expandSpec);
        }
    }

    /**
     * Lists the systems of one plan item as groups and each system's fault codes as their
     * children.
     */
    static class SecondExpandabaleListAdapter extends BaseExpandableListAdapter {
        private final Context context;
        private final ArrayList<BasicSystemStatusBean> arraySystems;
        private final LayoutInflater inflater;

        public SecondExpandabaleListAdapter(Context context, ArrayList<BasicSystemStatusBean> systemsList) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.arraySystems = systemsList;
        }

        @Override
        public int getGroupCount() {
            return arraySystems.size();
        }

        @Override
        public int getChildrenCount(int i) {
            // A system with no fault codes has no children and cannot expand.
            return arraySystems.get(i).getSystemFaultCodeBean().size();
        }

        @Override
        public Object getGroup(int i) {
            return arraySystems.get(i);
        }

        @Override
        public Object getChild(int i, int i1) {
            return arraySystems.get(i).getSystemFaultCodeBean().size();
        }

        @Override
        public long getGroupId(int i) {
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // 一级列表
            if (convertView == null) {
                // Inflate group layout
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.diag_layout_multipage_faultcode_item, null);
                holder.container = convertView.findViewById(R.id.container);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ImageView indicator = holder.container.findViewById(R.id.indicator);
            // Systems without fault codes keep an invisible indicator so names stay aligned with
            // expandable ones.
            if (arraySystems.get(groupPosition).getSystemFaultCodeBean().size() == 0) {
                indicator.setVisibility(View.INVISIBLE);
            } else {
                indicator.setVisibility(View.VISIBLE);
            }

            // The image follows the current expansion state only when there are codes to show.
            if (arraySystems.get(groupPosition).getSystemFaultCodeBean().size() != 0) {
                if (isExpanded) {
                    indicator.setImageResource(R.drawable.diag_notexpandable);
                } else {
                    indicator.setImageResource(R.drawable.diag_expandable);
                }
            }

            ((TextView) holder.container.findViewById(R.id.id)).setText(arraySystems.get(groupPosition).getSystemName());
            ((TextView) holder.container.findViewById(R.id.id)).setTextColor(context.getResources().getColor(R.color.black));
            // 端子及其他项隐藏
            holder.container.findViewById(R.id.content).setVisibility(View.GONE);
            // The shared row layout also has content and status fields, which are hidden for
            // system rows.
            holder.container.findViewById(R.id.status).setVisibility(View.GONE);

            convertView.setTag(holder);

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // 二级列表
            if (convertView == null) {
                // Inflate child layout
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.diag_layout_multipage_faultcode_item, null);
                holder.container = convertView.findViewById(R.id.container);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 设置二级未选中时的底纹：淡灰色
            convertView.setBackgroundColor(Color.parseColor("#E0E0E0"));

            // Fault-code rows get a light grey background and no indicator, then show the code's
            // title, content and status.
            holder.container.findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
            ((TextView) holder.container.findViewById(R.id.id)).setText(arraySystems.get(groupPosition).getSystemFaultCodeBean().get(childPosition).getTitle());
            ((TextView) holder.container.findViewById(R.id.content)).setText(arraySystems.get(groupPosition).getSystemFaultCodeBean().get(childPosition).getContext());
            ((TextView) holder.container.findViewById(R.id.status)).setText(arraySystems.get(groupPosition).getSystemFaultCodeBean().get(childPosition).getStatus());

            convertView.setTag(holder);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            return false;
        }

        /**
         * Holds the row's container so repeated lookups search from it instead of the whole view.
         */
        static class ViewHolder {
            LinearLayout container;
        }
    }
}

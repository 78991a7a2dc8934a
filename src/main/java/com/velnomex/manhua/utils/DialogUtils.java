/*
 * Builds and shows the app's modal dialogs: a confirm/cancel prompt, a payment-channel picker, a
 * notice with highlighted keywords, a bottom option sheet and a comment-rules sheet. Each show
 * method inflates a layout and passes its root to createDialog, which sizes and places the window
 * and makes the dialog non-cancelable with a key listener. The show method then wires click
 * handlers and calls show last. Each show method catches any exception and prints the stack trace,
 * so a failure during setup shows no dialog and tells the caller nothing. Results reach callers
 * only through OnSeraCallBack codes in showNormalDialog or through OptionCallback in
 * showOptionDialog.
 */
package com.velnomex.manhua.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.bean.PayChannel;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.name.AttributeValues;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.databinding.DialogChannelBinding;
import com.velnomex.manhua.databinding.DialogNormalBinding;
import com.velnomex.manhua.pay.ChannelAdapter;

import billing.Cashier;

import sera.sku.PayChannelManager;

import org.jetbrains.annotations.NotNull;

/**
 * Has no fields; all state lives in each dialog and in the references its listeners capture.
 */
public class DialogUtils {

    /** 打开普通弹窗：确定 - 取消 */
    public static void showNormalDialog(Context context, int titleId, int msgId, OnSeraCallBack<Integer> back) {
        // Reports through back: 31 after confirm by a user with a non-zero id, 32 after cancel,
        // and 33 after a tap on the root that no child handles. Each of these dismisses first and
        // then calls back.
        try {
            DialogNormalBinding binding = DialogNormalBinding.inflate(LayoutInflater.from(context));
            final Dialog dialog = createDialog(context, binding.getRoot(), 0, Gravity.CENTER, true);

            // A zero id skips setText, so the layout's own text stays; any other value must be a
            // valid string resource.
            if (titleId != 0) binding.dialogTitleTv.setText(titleId);
            if (msgId != 0) binding.dialogContentTv.setText(msgId);

            binding.confirmBtn.setOnClickListener(v -> {
                // A user id of 0 opens the login dialog instead; this dialog stays open and back
                // gets no result, so confirm can be tapped again afterwards.
                if (Sera.getUser().id == 0) {
                    PageJumper.getInstance().startLoginDialog(
                            context, "reader", "autobuy");
                } else {
                    dialog.dismiss();
                    back.onResult(31);
                }
            });

            binding.cancelBtn.setOnClickListener(v -> {
                dialog.dismiss();
                back.onResult(32);
            });

            binding.getRoot().setOnClickListener(v -> {
                dialog.dismiss();
                back.onResult(33);
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** 打开支付渠道弹窗 */
    public static void showPayChannelDialog(Context context,
                                            @AttributeValues String reRank,
                                            @AttributeValues String spFrom,
                                            Goods goods, int bookId) {
        // Lists the pay methods PayChannelManager holds when the dialog opens. Picking one starts
        // payment for goods and bookId with the given reRank and spFrom; cancel closes without
        // starting anything.
        try {
            DialogChannelBinding binding = DialogChannelBinding.inflate(LayoutInflater.from(context));
            final Dialog dialog = createDialog(context, binding.getRoot(), 0, Gravity.CENTER, true);
            binding.dialogTitleTv.setText(R.string.请选择支付渠道);

            // This inner try keeps a failure in building the support link from stopping the
            // dialog; toKefu then just keeps its layout text.
            try {
                String str1 = context.getString(2131886736) + "\n" + context.getString(2131886737) + " ";
                String str2 = context.getString(R.string.在线客服);
                // Span offsets: with str1 of length 20 and str2 of length 4, both spans cover 20
                // to 24, which is exactly the appended str2.
                int strLen1 = str1.length();
                int strLen2 = str2.length();
                SpannableStringBuilder spannableString =
                        new SpannableStringBuilder(str1 + str2);
                // Tapping the link opens the Facebook page with pageType 0. The link is drawn in
                // the paint's link color, at toKefu's text size and underlined.
                spannableString.setSpan(new ClickableSpan() {
                    @Override public void onClick(@NotNull View view) {
                        FacebookHelper.openFacebookPage(context, 0);
                    }
                    @Override public void updateDrawState(@NotNull TextPaint ds) {
                        ds.setColor(ds.linkColor);
                        ds.setTextSize(binding.toKefu.getTextSize());
                        ds.setUnderlineText(true);
                    }
                }, strLen1, strLen1 + strLen2, 33);
                // The color span covers the same range as the clickable span.
                ForegroundColorSpan colorSpan =
                        new ForegroundColorSpan(context.getResources().getColor(2131099693));
                spannableString.setSpan(colorSpan, strLen1, strLen1 + strLen2, 33);
                binding.toKefu.setText(spannableString);
                // Without LinkMovementMethod, the TextView would not route taps to the
                // ClickableSpan.
                binding.toKefu.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception ignore) {}

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rv.setLayoutManager(layoutManager);

            BaseAdapter adapter = new ChannelAdapter(context);
            binding.rv.setAdapter(adapter);
            // The list comes from PayChannelManager at open time; an empty list shows a dialog with only
            // the cancel button.
            adapter.setData(PayChannelManager.INSTANCE.getPayMethods());
            // Each row click passes the tapped Cashier plus the captured arguments. These
            // callbacks run after this method has returned, so the surrounding try does not catch
            // their exceptions.
            adapter.setOnItemClickListener((OnItemClickListener<Cashier>) (position, cashier) -> startChannelPayment(
                    context, reRank, spFrom, goods, bookId, dialog, position, cashier));

            // Cancel only dismisses; nothing is reported back.
            binding.cancelBtn.setOnClickListener(v -> dismissDialog(dialog, v));

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the chosen Cashier into a PayChannel from its pay type and name, then hands it with
     * the order data to openPayActivity. The dialog is dismissed only after that call returns, so
     * if it throws, the dialog stays open.
     */
    private static void startChannelPayment(Context context, String reRank,
                                            String spFrom, Goods goods,
                                            int bookId, Dialog dialog,
                                            int position, Cashier cashier) {
        PayChannel payChannel = new PayChannel(cashier.getPayType(), cashier.getName());
        PayChannelManager.INSTANCE.openPayActivity(context, reRank, spFrom, goods, payChannel, bookId);
        dialog.dismiss();
    }

    /**
     * Dismisses without any callback; the view parameter lets it match the cancel button's click
     * lambda.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Shared builder for every dialog here. It sets the content view, window size and gravity but
     * does not show the dialog, so callers wire their listeners first and then call show.
     */
    public static Dialog createDialog(Context context, View view,
                                      int dpMargin, int gravity, boolean keyListener) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        Dialog dialog = new Dialog(context, 2131952838);
        dialog.setContentView(view);
        // Order matters: the platform Dialog turns cancelable back on in
        // setCanceledOnTouchOutside(true), so the later setCancelable(false) must stay after it to
        // keep the dialog non-cancelable.
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is the screen width minus dpToPxInt(dpMargin). A 1080 px screen with dpToPxInt(40)
        // of 120 gives 960; a margin of 0 gives the full width.
        params.width = Screen.get().getWidth() - Screen.get().dpToPxInt(dpMargin);
        params.height = -2;

        Window dialogWindow = dialog.getWindow();
        // Setting params back through setAttributes is what applies the changed width and height
        // to the window.
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(gravity);

        // Runs only for non-Activity contexts; of the two setType calls, the later one is the type
        // left on the window.
        if (!(context instanceof Activity)) {
            dialogWindow.setType(2008);
            dialogWindow.setType(2005);
        }
        if (keyListener) {
            dialog.setCancelable(false);
            // The listener returns isBackKey's result, and returning true marks the key event as
            // handled, so the dialog does not process it.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                return isBackKey(dialog1, keyCode, event);
            });
        }
        return dialog;
    }

    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return event.getAction() == 4;
    }


    /**
     * 显示确认对话框
     */
    public static void showConfirmDialog(Context context) {
        // Shows a centered notice 80 dp narrower than the screen, with two keywords highlighted in
        // its text. Confirm and the dismiss area both only close it and report nothing.
        try {
            View view = LayoutInflater.from(context).inflate(2131492996, null);
            Dialog dialog = createDialog(context, view, 80, Gravity.CENTER, true);

            // findViewById returns null when the layout lacks an id. The first use of such a view
            // throws into the catch below, before show, so no dialog appears.
            RelativeLayout rlDismissLayout = view.findViewById(com.cyririx.lib.R.id.rl_dismiss_layout);
            TextView tvContent = view.findViewById(com.cyririx.lib.R.id.tv_content);
            TextView tvConfirm = view.findViewById(com.cyririx.lib.R.id.tv_confirm);

            String content = context.getString(2131886679);
            String keyword1 = context.getString(2131886160);
            String keyword2 = context.getString(2131886247);

            TextHighlighter.highlightTwoKeywords(tvContent, content, keyword1, keyword2);

            // Each view gets its own DebounceClickListener, so the 600 ms window is counted per
            // view, not across the whole dialog.
            tvConfirm.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                }
            });

            rlDismissLayout.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示选项对话框
     */
    public static void showOptionDialog(Context context, int popType, OptionCallback callback) {
        // Shows a bottom option sheet 40 dp narrower than the screen. A chosen option shows a
        // toast, reports (option, type) through callback and then closes; cancel and the outer
        // layout close without a callback.
        try {
            View view = LayoutInflater.from(context).inflate(2131493006, null);
            Dialog dialog = createDialog(context, view, 40, Gravity.BOTTOM, true);

            LinearLayout llLayout = view.findViewById(com.cyririx.lib.R.id.ll_layout);
            TextView tvOption1 = view.findViewById(com.cyririx.lib.R.id.tv_option_1);
            TextView tvOption2 = view.findViewById(com.cyririx.lib.R.id.tv_option_2);
            TextView tvOption3 = view.findViewById(com.cyririx.lib.R.id.tv_option_3);
            TextView tvOption4 = view.findViewById(com.cyririx.lib.R.id.tv_option_4);
            TextView tvOption5 = view.findViewById(com.cyririx.lib.R.id.tv_option_5);
            TextView tvOption6 = view.findViewById(com.cyririx.lib.R.id.tv_option_6);
            TextView tvOption7 = view.findViewById(com.cyririx.lib.R.id.tv_option_7);
            TextView tvOption8 = view.findViewById(com.cyririx.lib.R.id.tv_option_8);
            TextView tvOption9 = view.findViewById(com.cyririx.lib.R.id.tv_option_9);
            TextView tvOption10 = view.findViewById(com.cyririx.lib.R.id.tv_option_10);
            TextView tvCancel = view.findViewById(com.cyririx.lib.R.id.tv_cancel);

            // Option 1 is shown and wired only for popType 1, and it reports type 1. For any other
            // popType, such as 2, it is GONE, and options 2 to 10 keep whatever visibility the
            // layout gives them.
            if (popType == 1) {
                tvOption1.setVisibility(View.VISIBLE);
                tvOption1.setOnClickListener(new DebounceClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Toast.singleToast(2131886764);
                        callback.onOptionSelected(1, 1);
                        dialog.dismiss();
                    }
                });
            } else {
                tvOption1.setVisibility(View.GONE);
            }

            // Options 2 to 10 are always wired; each shows the same toast and reports its own
            // number with type 0.
            tvOption2.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(2131886761);
                    // The callback runs before dismiss, so the sheet closes only if the callback
                    // returns normally.
                    callback.onOptionSelected(2, 0);
                    dialog.dismiss();
                }
            });

            tvOption3.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(2131886761);
                    callback.onOptionSelected(3, 0);
                    dialog.dismiss();
                }
            });

            tvOption4.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(2131886761);
                    callback.onOptionSelected(4, 0);
                    dialog.dismiss();
                }
            });

            tvOption5.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(2131886761);
                    callback.onOptionSelected(5, 0);
                    dialog.dismiss();
                }
            });

            tvOption6.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(2131886761);
                    callback.onOptionSelected(6, 0);
                    dialog.dismiss();
                }
            });

            tvOption7.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(2131886761);
                    callback.onOptionSelected(7, 0);
                    dialog.dismiss();
                }
            });

            tvOption8.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(2131886761);
                    callback.onOptionSelected(8, 0);
                    dialog.dismiss();
                }
            });

            tvOption9.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(2131886761);
                    callback.onOptionSelected(9, 0);
                    dialog.dismiss();
                }
            });

            // 设置第10个选项的点击事件
            tvOption10.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(2131886761);
                    callback.onOptionSelected(10, 0);
                    dialog.dismiss();
                }
            });

            tvCancel.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                }
            });

            // Tapping llLayout also closes the sheet, with no callback.
            llLayout.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示评论规则对话框
     */
    public static void showCommentRulesDialog(Context context) {
        // Shows a full-width bottom sheet of comment rules. Agree closes it and stores a flag;
        // close only dismisses.
        try {
            View view = LayoutInflater.from(context).inflate(2131492994, null);
            Dialog dialog = createDialog(context, view, 0, Gravity.BOTTOM, true);

            TextView tvClose = view.findViewById(com.cyririx.lib.R.id.tv_close);
            TextView tvContent = view.findViewById(com.cyririx.lib.R.id.tv_rules_content);
            TextView tvAgree = view.findViewById(com.cyririx.lib.R.id.tv_agree);

            // ScrollingMovementMethod lets the rules text scroll inside its TextView when it is
            // longer than the view.
            tvContent.setMovementMethod(new ScrollingMovementMethod());
            tvAgree.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                    // Runs only from the agree button, after dismiss, so closing via tvClose
                    // leaves the flag unchanged.
                    SP.get().putBoolean("\u5df2\u9605\u8bfb_\u8bc4\u8bba\u89c4\u8303", true);
                }
            });

            tvClose.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选项回调接口
     */
    public interface OptionCallback {
        /**
         * option is the tapped number from 1 to 10; type is 1 for option 1 and 0 for all others.
         * Cancel and outer taps never call this.
         */
        void onOptionSelected(int option, int type);
    }
}

/*
 * Drives a five-box OTP entry screen: a 60-second countdown with one-second ticks shown in
 * infoTxt, SMS Retriever auto-fetch, and focus handling between a mobile-number field and five
 * single-digit boxes. startCountdown starts the timer and the SMS retriever. An SMS passed on by
 * the bound SmsReceiver lands in messageReceived, which fills the boxes and submits them as if the
 * button were pressed. The visibility and text of infoTxt double as the timer state: stopCountdown
 * cancels only while it is visible, and the resend click reads its text to tell a running timer
 * from a finished one. Every result leaves through the OtpPickUpListener callbacks.
 */
package com.evrotia.connect.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.evrotia.connect.service.SmsListener;
import com.evrotia.connect.service.SmsReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OtpPickupUtil extends CountDownTimer implements SmsListener, View.OnClickListener {
    private Context context;
    private EditText signInO1, signInO2, signInO3, signInO4, signInO5;
    private EditText eMob;
    private TextView infoTxt, resentOtp;
    /**
     * Last OTP seen: the SMS text in messageReceived, or the five boxes joined together when the
     * button is clicked.
     */
    private String otp = "";
    private Button button;
    /**
     * The five boxes in order, indexed by both watcher classes; the PinTextWatcher constructor
     * reads its length, so it must be assigned before any watcher is built.
     */
    private EditText[] editTexts;
    private OtpPickUpListener otpPickUpListener;
    /**
     * Created per instance; the constructor binds this object as its listener, so messages it
     * passes on reach messageReceived.
     */
    private SmsReceiver smsReceiver = new SmsReceiver();

    /**
     * Private so that only newInstance builds instances, always with a 60000 ms span and a 1000 ms
     * tick.
     */
    private OtpPickupUtil(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        smsReceiver.bindListener(this);
    }

    public static OtpPickupUtil newInstance(Context context, EditText eMob,
                                            EditText signInO1, EditText signInO2, EditText signInO3, EditText signInO4, EditText signInO5,
                                            Button button, TextView infoTxt, TextView resentOtp, OtpPickUpListener otpPickUpListener) {

        OtpPickupUtil otpPickupUtil = new OtpPickupUtil(60000, 1000);
        otpPickupUtil.context = context;
        otpPickupUtil.eMob = eMob;
        otpPickupUtil.signInO1 = signInO1;
        otpPickupUtil.signInO2 = signInO2;
        otpPickupUtil.signInO3 = signInO3;
        otpPickupUtil.signInO4 = signInO4;
        otpPickupUtil.signInO5 = signInO5;
        otpPickupUtil.button = button;
        otpPickupUtil.infoTxt = infoTxt;
        otpPickupUtil.resentOtp = resentOtp;
        otpPickupUtil.otpPickUpListener = otpPickUpListener;
        // Runs after every view field is assigned, because the watchers and listeners it installs
        // read eMob and all five boxes.
        otpPickupUtil.initEditTextTextWatchers();
        // This object is the click listener for both the button and the resend text; onClick tells
        // them apart by view id.
        otpPickupUtil.button.setOnClickListener(otpPickupUtil);
        otpPickupUtil.resentOtp.setOnClickListener(otpPickupUtil);
        return otpPickupUtil;
    }

    /**
     * Each start also restarts SMS Retriever, so every resend gets a fresh listening window
     * alongside the new countdown.
     */
    public void startCountdown() {
        this.start();
        infoTxt.setVisibility(View.VISIBLE);
        initializeAutoFetch();
    }

    public void stopCountdown() {
        // INVISIBLE marks the timer as stopped, so repeated calls do nothing; clearing the text
        // lets a later resend click pass the empty-text test in onClick.
        if (infoTxt.getVisibility() != View.INVISIBLE) {
            this.cancel();
            infoTxt.setVisibility(View.INVISIBLE);
            infoTxt.setText("");
        }
    }

    @Override
    public void messageReceived(String messageText) {
        // The message text is taken as the OTP itself; the run below reads characters 0 to 4, so
        // it needs at least five characters.
        this.otp = messageText;
        otpPickUpListener.onOtpReceived(messageText, eMob.getText().toString());
        ((Activity) context).runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                signInO1.setText(String.valueOf(otp.charAt(0)));
                signInO2.setText(String.valueOf(otp.charAt(1)));
                signInO3.setText(String.valueOf(otp.charAt(2)));
                signInO4.setText(String.valueOf(otp.charAt(3)));
                signInO5.setText(String.valueOf(otp.charAt(4)));
                // Goes into the non-resend branch of onClick, which joins the boxes again and
                // reports them through onButtonClicked.
                onClick(button);
            }
        });
        // Runs at once, while the box updates may still be queued on the UI thread.
        stopCountdown();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division shows whole seconds: 42500 ms left is shown as 42.
        infoTxt.setText("Seconds Remaining for OTP : " + millisUntilFinished / 1000);

    }

    @Override
    public void onFinish() {
        infoTxt.setText("Time Up, Please try again");
        // infoTxt stays visible with this text, which onClick treats as a finished timer and so
        // allows a resend.
        otpPickUpListener.onTimerFinished();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == resentOtp.getId()) {
            String textInfo = infoTxt.getText().toString();
            // Resend is refused while a countdown message shows; it is allowed when the text is
            // empty, after stopCountdown, or holds the time-up message.
            if (!TextUtils.isEmpty(textInfo) && !textInfo.contains("Time Up, Please try again")) {
                Toast.makeText(context, "Please wait for timer to stop.", Toast.LENGTH_SHORT).show();
            } else {
                String mobileNo = eMob.getText().toString();
                // Exactly ten characters are required: "98765" is rejected with an error on the
                // field and focus moved back to it.
                if (TextUtils.isEmpty(mobileNo) || mobileNo.length() != 10) {
                    eMob.setError("Please Enter valid Mobile Number");
                    Toast.makeText(context, "Please Enter valid Mobile Number", Toast.LENGTH_SHORT).show();
                    eMob.requestFocus();
                    return;
                }
                startCountdown();
                otpPickUpListener.onResendOtp(eMob.getText().toString());
            }
        } else {
            // Empty boxes add nothing, so a partial entry yields a shorter string, for example
            // "12" when only the first two boxes hold digits.
            otp = signInO1.getText().toString() + signInO2.getText().toString() + signInO3.getText().toString()
                    + signInO4.getText().toString() + signInO5.getText().toString();
            otpPickUpListener.onButtonClicked(eMob.getText().toString(), otp);
        }
    }

    private void initEditTextTextWatchers() {
        eMob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Ten or more characters: every further edit at that length notifies onMobChange
                // and moves focus to the first box, while the keyboard is hidden only at exactly
                // ten.
                if (charSequence.length() > 9) {
                    if (eMob.getText().length() == 10) {
                        KeyBoardUtil.hideKeyboard(context, eMob);
                    }
                    otpPickUpListener.onMobChange(eMob.getText().toString());
                    signInO1.requestFocus();
                }
                // Any edit of the number clears its error and cancels a running countdown.
                eMob.setError(null);
                stopCountdown();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        eMob.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                otpPickUpListener.onEMobFocusChange(b);
            }
        });
        // Assigned before the PinTextWatcher constructors below, which read editTexts.length.
        editTexts = new EditText[]{signInO1, signInO2, signInO3, signInO4, signInO5};
        signInO1.addTextChangedListener(new PinTextWatcher(0));
        signInO2.addTextChangedListener(new PinTextWatcher(1));
        signInO3.addTextChangedListener(new PinTextWatcher(2));
        signInO4.addTextChangedListener(new PinTextWatcher(3));
        signInO5.addTextChangedListener(new PinTextWatcher(4));
        signInO1.setOnKeyListener(new PinOnKeyListener(0));
        signInO2.setOnKeyListener(new PinOnKeyListener(1));
        signInO3.setOnKeyListener(new PinOnKeyListener(2));
        signInO4.setOnKeyListener(new PinOnKeyListener(3));
        signInO5.setOnKeyListener(new PinOnKeyListener(4));
    }

    /**
     * Keeps a single digit in each OTP box and moves focus to the next or previous box
     */
    public class PinTextWatcher implements TextWatcher {
        /**
         * Position of this box in editTexts; index 0 is first and index 4 is last.
         */
        private int currentIndex;
        private boolean isFirst = false, isLast = false;
        /**
         * Text inserted by the latest edit, carried from onTextChanged to afterTextChanged.
         */
        private String newTypedString = "";
        PinTextWatcher(int currentIndex) {
            this.currentIndex = currentIndex;
            if (currentIndex == 0) {
                this.isFirst = true;
            } else if (currentIndex == editTexts.length - 1) {
                this.isLast = true;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Keeps only the newly inserted characters: typing "7" into a box holding "3" gives
            // start 1 and count 1, so "7"; a deletion gives count 0 and so "".
            newTypedString = s.subSequence(start, start + count).toString().trim();
        }

        @Override
        public void afterTextChanged(final Editable s) {
            String text = newTypedString;
            final int length;
            // Only the first inserted character is kept: pasting "12345" into a box leaves "1".
            if (text.length() > 1) {
                text = String.valueOf(text.charAt(0));
            }
            length = text.length();
            // The watcher is removed around setText so rewriting the box does not call this method
            // again.
            editTexts[currentIndex].removeTextChangedListener(this);
            editTexts[currentIndex].setText(text);
            editTexts[currentIndex].setSelection(text.length());
            editTexts[currentIndex].addTextChangedListener(this);
            // The focus move waits 100 ms on a Handler; length is final because the Runnable reads
            // it later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // One character moves to the next box; an empty result, as after a deletion,
                    // moves to the previous one.
                    if (length == 1) {
                        moveToNext();
                    } else if (length == 0) {
                        moveToPrevious();
                    }
                }
            }, 100);
        }

        private void moveToNext() {
            if (!isLast) {
                editTexts[currentIndex + 1].requestFocus();
            }
            // Entry ends only when the last box is filled and no box is empty: the keyboard is
            // hidden, focus goes to the button and the countdown stops.
            if (isAllEditTextsFilled() && isLast) {
                KeyBoardUtil.hideKeyboard(context, signInO5);
                editTexts[currentIndex].clearFocus();
                button.requestFocus();
                stopCountdown();

            }
        }

        private void moveToPrevious() {
            if (!isFirst) {
                editTexts[currentIndex - 1].requestFocus();
            }
        }

        private boolean isAllEditTextsFilled() {
            for (EditText editText : editTexts) {
                // A box holding only whitespace counts as empty.
                if (editText.getText().toString().trim().length() == 0) {
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Handles backspace in an already empty box, where no text changes and so PinTextWatcher does
     * not run.
     */
    public class PinOnKeyListener implements View.OnKeyListener {
        private int currentIndex;
        PinOnKeyListener(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        @Override
        public boolean onKey(View view, int keyCode,
                             KeyEvent event) {
            // Only ACTION_DOWN is handled, so one press moves focus once rather than on both down
            // and up.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (editTexts[currentIndex].getText().toString().isEmpty() && currentIndex != 0) {
                    editTexts[currentIndex - 1].requestFocus();
                }
            } else {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    KeyBoardUtil.hideKeyboard(context, view);
                }
            }
            // Returning false leaves the key to the EditText's normal handling as well.
            return false;
        }

    }

    /**
     * Callbacks through which the host screen receives every result: SMS Retriever start-up,
     * resend requests, received and submitted OTPs, timer end and mobile-field changes.
     */
    public interface OtpPickUpListener {
        void smsListenerInitializeSuccess();

        void smsListenerInitializeFailed(Exception e);

        void onResendOtp(String presentMobNo);

        void onOtpReceived(String otp, String mobNo);

        void onButtonClicked(String mobNo, String otp);

        void onTimerFinished();

        void onEMobFocusChange(boolean isFocus);

        void onMobChange(CharSequence charSequence);
    }

    /**
     * The start-up result is asynchronous: success and failure reach the listener later through
     * the Task callbacks.
     */
    public void initializeAutoFetch() {
        Task<Void> task = SmsRetriever.getClient(context).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                otpPickUpListener.smsListenerInitializeSuccess();
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                otpPickUpListener.smsListenerInitializeFailed(e);
            }
        });

    }

    /**
     * Extract OTP from given String
     *
     * @param message
     * @return - Extract OTP value only
     */
    public static String extractOtp(String message) {
        // Returns the first run of five digits, the length of the OTP boxes: "Code 123456" gives
        // "12345". Returns "" when none is found.
        Pattern p = Pattern.compile("(\\d{5})");
        // find scans from the left, so the earliest five-digit run wins.
        Matcher m = p.matcher(message);
        return m.find() ? m.group(0) : "";
    }


}

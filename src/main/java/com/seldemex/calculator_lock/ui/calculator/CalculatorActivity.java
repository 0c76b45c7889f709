/*
 * Runs a calculator that also serves as a PIN lock. On first launch, digits typed and confirmed by
 * a second entry become a 4–8 digit password stored through the view model's dao. Later launches
 * load the stored record, and a digit press, a press of = or a long press of = compares the
 * display with it, depending on the saved unlock mode. A match leaves through exitAfterAd.
 * onResume may start fingerprint authentication with an AndroidKeyStore key and set up a camera
 * that takes a picture after repeated wrong entries.
 */
package com.seldemex.calculator_lock.ui.calculator;

import android.graphics.Color;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.resetpass.ResetPasswordActivity;

import app.common.util.prefs.AppPrefs;
import app.calculator.logic.AddOperation;
import app.calculator.logic.AdsInitListener;
import app.calculator.logic.CalculatorActivityRef;
import app.calculator.logic.CalculatorEngine;
import app.calculator.logic.CalculatorInputObserver;
import app.calculator.logic.CalculatorStateObserver;
import app.calculator.logic.DismissAlertListener;
import app.calculator.logic.DismissDialogListener;
import app.calculator.logic.DivideOperation;
import app.calculator.logic.MultiplyOperation;
import app.calculator.logic.NoOpLogRunnable;
import app.calculator.logic.NoOpTaskRunnable;
import app.calculator.logic.OpenRecoverySetupRunnable;
import app.calculator.logic.SubtractOperation;
import app.search.model.Label;
import app.ui.vault.model.VaultViewModel;
import app.vault.util.AppConfig;
import app.vault.util.CameraController;
import app.vault.util.FileUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Observable;
import java.util.Observer;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class CalculatorActivity extends AppCompatActivity implements Observer {

  @BindView(R.id.textureView)
  public TextureView textureView;
  /**
   * Read from the launching intent in onCreate; when true, a successful unlock starts MainActivity
   * before this activity finishes.
   */
  public boolean resetMainActivity = true;
  public CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Holds the first setup entry until the confirmation entry is compared with it.
   */
  public String firstPassword;
  /**
   * Wraps the cipher; onResume picks its cipher, signature or mac to build the framework
   * CryptoObject.
   */
  public FingerprintManagerCompat.CryptoObject cryptoHelper;
  public String[] securityQuestions;
  /**
   * While true, only digits, clear and = have an effect; every other key shows a toast, so the
   * password stays numeric.
   */
  public boolean firstSetup;
  /**
   * Not assigned in this class; while it is null, exitAfterAd leaves at once without a delay.
   */
  public InterstitialAd interstitialAd;
  /**
   * wrongAttempts counts failed = presses since the last intruder picture; maxWrongAttempts is
   * replaced in onResume when intruder selfie is on.
   */
  public int maxWrongAttempts = 1, wrongAttempts = NO_ATTEMPTS;
  public CameraController intruderCamera;
  public KeyStore keyStore;
  public Cipher cipher;
  /**
   * Checked only when the reset code is entered; nothing in this class assigns it.
   */
  public boolean hasSecurityQuestion;
  public static final int NO_ATTEMPTS = 0;
  @BindView(R.id.tv_display)
  public TextView tvDisplay;
  public VaultViewModel viewModel;
  public CalculatorEngine calculator;

  public ACProgressFlower progressDialog;

  @OnClick
  public void click(View v) {
    // The display text is taken before the key acts, so each check below sees the previous state.
    String s = tvDisplay.getText().toString();
    switch (v.getId()) {
      case R.id.clear_button:
        calculator.clear();
        break;
      case R.id.open_bracket:
        if (firstSetup) {
          showToast(getString(R.string.only_digits_allowed));
        }
        else if (!calculator.bracketOpen) {
          calculator.input("(", false);
          calculator.bracketOpen = true;
        }
        break;
      case R.id.close_bracket:
        if (firstSetup) {
          showToast(getString(R.string.only_digits_allowed));
        }
        else if (calculator.bracketOpen) {
          calculator.input(")", false);
          calculator.bracketOpen = false;
        }
        break;
      case R.id.divide_button:
        if (firstSetup) {
          showToast(getString(R.string.only_digits_allowed));
        }
        else if (FileUtils.canAddOperator(s)) {
          calculator.setOperator(new DivideOperation());
        }
        break;
      case R.id.multiply_button:
        if (firstSetup) {
          showToast(getString(R.string.only_digits_allowed));
        }
        else if (FileUtils.canAddOperator(s)) {
          calculator.setOperator(new MultiplyOperation());
        }
        break;
      case R.id.minus_button:
        if (firstSetup) {
          showToast(getString(R.string.only_digits_allowed));
        }
        else if (FileUtils.canAddOperator(s)) {
          calculator.setOperator(new SubtractOperation());
        }
        break;
      case R.id.plus_button:
        if (firstSetup) {
          showToast(getString(R.string.only_digits_allowed));
        }
        else if (FileUtils.canAddOperator(s)) {
          calculator.setOperator(new AddOperation());
        }
        break;
      case R.id.decimal_button:
        if (firstSetup) {
          showToast(getString(R.string.only_digits_allowed));
        }
        else {
          // The whole display is checked, so once any '.' is shown another one is ignored.
          // Clearing freshInput makes a later = evaluate instead of checking a PIN.
          if (!s.contains(".")) {
            calculator.freshInput = false;
            calculator.input(".", false);
          }
        }
        break;
      case R.id.equals_button:
        if (firstSetup) {
          String pass = tvDisplay.getText().toString();
          // Only lengths 4 to 8 are accepted: 1234 passes, while 123 and 123456789 show a toast.
          if (pass.length() < 4 || pass.length() > 8) {
            showToast(getString(R.string.please_enter_dihits));
          }
          else if (TextUtils.isEmpty(firstPassword)) {
            // The first valid entry is kept and the display cleared, so the dialog can ask for the
            // same digits again.
            firstPassword = pass;
            calculator.clear();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(
                R.string.confirm_password));
            builder.setMessage(getString(
                R.string.enter_pass_again));
            builder.setPositiveButton(
                getString(R.string.ok),
                DismissAlertListener.INSTANCE
            );
            builder.show();
          }
          else {
            if (pass.equals(
                firstPassword)) {
              // The confirmed password is written as a Label on the io thread, and
              // OpenRecoverySetupRunnable runs on the main thread once the insert completes.
              disposables.add(
                  viewModel
                      .repository
                      .dao
                      .insertResult(
                          new Label(
                              firstPassword
                          )
                      )
                      .subscribeOn(
                          Schedulers.io()
                      )
                      .observeOn(
                          AndroidSchedulers.mainThread()
                      )
                      .subscribe(
                          new OpenRecoverySetupRunnable(
                              this
                          )
                      )
              );
            }
            else {
              // firstPassword is kept after a mismatch, so the user can retry only the
              // confirmation.
              showToast(getString(R.string.pass_not_match));
            }
          }
        }
        else if (TextUtils.isEmpty(
            s)) {
          //NO OP
        }
        else {
          // With freshInput false, = evaluates the expression; otherwise the display is treated as
          // an unlock attempt.
          if (!calculator.freshInput) {
            calculator.evaluate();
          }
          else {
            // Unlocks only if the saved mode is pressOptions[1].index, which is also the default
            // mode; a match returns so the steps below do not run.
            if (matchesStoredPassword(
                AppConfig.pressOptions[1].index))
              return;

            // Entering this code opens the password reset screen
            if (s.equals("11223344")) {
              // Without a stored security question, the reset code only shows a toast.
              if (hasSecurityQuestion) {
                startActivity(
                    new Intent(
                        this,
                        ResetPasswordActivity.class
                    )
                );
                finish();
              }
              else {
                showToast(getString(R.string.you_dont_setup_security_question));
              }
            }
            else {
              // Each failed attempt counts. With maxWrongAttempts 3, the third failure takes a
              // picture named from the display text and restarts the count. If intruderCamera is
              // null, the count keeps rising and no picture is taken.
              wrongAttempts++;

              if (wrongAttempts
                  >= maxWrongAttempts
              ) {
                if (intruderCamera
                    != null) {
                  intruderCamera
                      .takePicture(
                          tvDisplay
                              .getText()
                              .toString()
                      );
                  wrongAttempts =
                      NO_ATTEMPTS;
                }
              }
            }
          }
        }
        break;
      default:
        // Any key not listed above is a digit button whose label is fed to the engine. The display
        // is then checked against the password when the saved mode is pressOptions[0].index.
        calculator.input(((Button) v).getText().toString(), false);
        matchesStoredPassword(
            AppConfig.pressOptions[0].index);
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_calculator);

    // Binds the @BindView fields and routes the @OnClick keys to click.
    ButterKnife.bind(this, getWindow().getDecorView());
    // In the "long press" unlock mode the PIN is checked on a long press of =.
    findViewById(R.id.equals_button).setOnLongClickListener(v -> matchesStoredPassword(AppConfig.pressOptions[2].index));
    MobileAds
        .initialize(
            this,
            new AdsInitListener(
                this
            )
        );

    // This dialog is shown by exitAfterAd while it waits to show the interstitial.
    ACProgressFlower.Builder dialogBuilder = new ACProgressFlower.Builder(this);
    dialogBuilder.direction(100);
    dialogBuilder.themeColor(Color.WHITE);
    dialogBuilder.text("Please Wait...");
    dialogBuilder.fadeColor(Color.DKGRAY);
    progressDialog = dialogBuilder.build();

    calculator = new CalculatorEngine();
    // Registers update, so each engine change redraws the display.
    calculator.addObserver(this);

    securityQuestions = getResources().getStringArray(R.array.arr_quest);

    // The extra defaults to true, so an intent without it still opens MainActivity after
    // unlocking.
    if (getIntent() != null) {
      resetMainActivity =
          getIntent()
              .getBooleanExtra(
                  "data reset main activity",
                  true
              );
    }

    viewModel =
        new ViewModelProvider(
            this
        )
            .get(
                VaultViewModel.class
            );

    // Defaults to true, so a device without the saved flag starts in setup mode.
    firstSetup =
        AppPrefs
            .getBoolean(
                "first set pass",
                true
            );

    Consumer<Throwable> printError = Throwable::printStackTrace;

    // The question source is read on the io thread and handed to CalculatorInputObserver on the
    // main thread; errors are only printed.
    disposables
        .add(
            AppPrefs
                .getSearchEngineSource()
                .getQuestion()
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    new CalculatorInputObserver(
                        this
                    ),
                    printError,
                    NoOpLogRunnable.INSTANCE
                )
        );

    // First launch only explains how to set a password. Otherwise the stored result is fetched and
    // passed to CalculatorStateObserver. Until viewModel.label is set, matchesStoredPassword never
    // succeeds.
    if (firstSetup) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(getString(
          R.string.set_app_password));
      builder.setMessage(getString(
          R.string.set_app_password_content));
      builder.setPositiveButton(
          getString(R.string.ok),
          DismissDialogListener.INSTANCE
      );
      builder.show();
    }
    else {
      disposables
          .add(
              viewModel
                  .repository
                  .dao
                  .getResultCalculator(
                      1
                  )
                  .subscribeOn(
                      Schedulers.io()
                  )
                  .observeOn(
                      AndroidSchedulers.mainThread()
                  )
                  .subscribe(
                      new CalculatorStateObserver(
                          this
                      ),
                      printError,
                      NoOpTaskRunnable.INSTANCE
                  )
          );
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The fingerprint path runs on every resume while the "unlock finger" preference is on.
    if (AppPrefs
        .getBoolean(
            "unlock finger",
            false
        )) {
      boolean keyValid = true;
      if (Build.VERSION.SDK_INT
          >= Build.VERSION_CODES.M) {
        try {
          // An AES key is generated under the same alias each time this runs.
          keyStore =
              KeyStore
                  .getInstance(
                      "AndroidKeyStore"
                  );
          keyStore
              .load(
                  null
              );
          KeyGenerator keyGenerator =
              KeyGenerator.getInstance(
                  KeyProperties.KEY_ALGORITHM_AES,
                  "AndroidKeyStore"
              );
          if (Build.VERSION.SDK_INT
              >= Build.VERSION_CODES.M) {
            // CBC with PKCS7 padding and user authentication required, matching the cipher
            // transformation requested below.
            keyGenerator
                .init(
                    new KeyGenParameterSpec
                        .Builder(
                        "key store name",
                        KeyProperties.PURPOSE_ENCRYPT
                            | KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(
                            KeyProperties.BLOCK_MODE_CBC
                        )
                        .setUserAuthenticationRequired(
                            true
                        )
                        .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7
                        )
                        .build()
                );
          }
          keyGenerator
              .generateKey();
        }
        catch (KeyStoreException
            | NoSuchAlgorithmException
            | NoSuchProviderException
            | InvalidAlgorithmParameterException
            | CertificateException
            | IOException exc) {
          exc
              .printStackTrace();
          // Without a key store or key, fingerprint authentication is not started
          keyValid = false;
        }

        // The cipher is requested even when key creation failed. Unlike key errors, a missing
        // transformation is rethrown as a RuntimeException.
        try {
          cipher =
              Cipher
                  .getInstance(
                      KeyProperties.KEY_ALGORITHM_AES
                          + "/"
                          + KeyProperties.BLOCK_MODE_CBC
                          + "/"
                          + KeyProperties.ENCRYPTION_PADDING_PKCS7
                  );
        }
        catch (NoSuchAlgorithmException
            | NoSuchPaddingException exc) {
          throw new RuntimeException(
              "Failed to get Cipher",
              exc
          );
        }

        // The key store is loaded again, the key is read back by alias, and the cipher is
        // initialised for encryption; other key failures are rethrown.
        if (keyValid) {
          try {
            keyStore
                .load(
                    null
                );
            SecretKey key =
                (SecretKey) keyStore.getKey(
                    "key store name",
                    null
                );
            cipher
                .init(
                    Cipher.ENCRYPT_MODE,
                    key
                );
          }
          catch (KeyPermanentlyInvalidatedException e) {
            // The key was invalidated; fingerprint authentication is not started
            keyValid = false;
          }
          catch (KeyStoreException
              | CertificateException
              | UnrecoverableKeyException
              | IOException
              | NoSuchAlgorithmException
              | InvalidKeyException exc) {
            throw new RuntimeException(
                "Failed to init Cipher",
                exc
            );
          }
        }
      }
      // Built even below M, where cipher is only assigned inside the M branch above.
      cryptoHelper =
          new FingerprintManagerCompat.CryptoObject(
              cipher
          );
      // This compat signal is used only to obtain the framework CancellationSignal it wraps.
      androidx.core.os.CancellationSignal cancellationSignalHolder =
          new androidx.core.os.CancellationSignal();
      FingerprintManager fingerprintManager =
          null;
      CalculatorActivityRef authenticationCallback =
          new CalculatorActivityRef(
              this
          );

      // On M itself the manager is fetched without a feature check; above M, only when the device
      // reports fingerprint hardware.
      if (Build.VERSION.SDK_INT
          >= Build.VERSION_CODES.M) {
        if (Build.VERSION.SDK_INT
            == Build.VERSION_CODES.M
            || (Build.VERSION.SDK_INT
            > Build.VERSION_CODES.M
            && getPackageManager()
            .hasSystemFeature(
                PackageManager.FEATURE_FINGERPRINT
            ))) {
          fingerprintManager =
              getSystemService(
                  FingerprintManager.class
              );
        }
      }

      if (Build.VERSION.SDK_INT
          < Build.VERSION_CODES.M) {
        //NO OP
      }
      else {
        // Authentication starts only with a manager and a usable key.
        if (fingerprintManager
            == null
            || !keyValid) {
          // no-op
        }
        else {
          // Lazily create the framework cancellation signal held by the wrapper
          Object signalObject = cancellationSignalHolder.getCancellationSignalObject();
          CancellationSignal signal =
              (CancellationSignal) signalObject;
          FingerprintManager.CryptoObject cryptoObject = null;
          // cryptoHelper was built from the cipher, so the cipher branch is the one taken here.
          if (cryptoHelper
              .getCipher()
              != null) {
            cryptoObject =
                new FingerprintManager.CryptoObject(
                    cryptoHelper
                        .getCipher()
                );
          }
          else if (cryptoHelper
              .getSignature()
              != null) {
            cryptoObject =
                new FingerprintManager.CryptoObject(
                    cryptoHelper
                        .getSignature()
                );
          }
          else if (cryptoHelper
              .getMac()
              != null) {
            cryptoObject =
                new FingerprintManager.CryptoObject(
                    cryptoHelper
                        .getMac()
                );
          }
          // With a null handler, the framework delivers these callbacks on the main thread.
          fingerprintManager
              .authenticate(
                  cryptoObject,
                  signal,
                  0,
                  new FingerprintManager.AuthenticationCallback() {
                    // Hands the framework's results on to the app's compat callback.
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                      // The framework result is not passed on; the compat callback receives null.
                      authenticationCallback.onAuthenticationSucceeded(null);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                      authenticationCallback.onAuthenticationFailed();
                    }

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                      authenticationCallback.onAuthenticationError(errMsgId, errString);
                    }
                  },
                  null
              );
        }
      }
    }

    // When intruder selfie is on, the threshold comes from preferences, defaulting to
    // timesOptions[1].index. A new camera bound to textureView is created on each resume.
    if (AppPrefs
        .getBoolean(
            "intruder selfie",
            false
        )) {
      maxWrongAttempts = AppPrefs
          .getInt(
              "intruder selfie entries",
              AppConfig.timesOptions[1].index
          );
      intruderCamera = new CameraController(
          textureView,
          this
      );
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // clear disposes pending subscriptions but leaves the container usable for later additions.
    disposables.clear();
    // The camera device is closed and nulled so it is released while stopped; the controller
    // itself is replaced on the next resume.
    if (intruderCamera
        != null
        && intruderCamera
        .cameraDevice
        != null) {
      intruderCamera
          .cameraDevice
          .close();
      intruderCamera
          .cameraDevice = null;
    }
  }

  /**
   * Called by CalculatorEngine after changes. An error is shown once and then cleared, so the next
   * update does not repeat the toast.
   */
  @Override
  public void update(Observable observable, Object data) {
    CalculatorEngine calculator = (CalculatorEngine) observable;
    tvDisplay.setText(calculator.display.text);
    if (calculator.errorMessage != null) {
      Toast.makeText(getApplicationContext(), calculator.errorMessage, Toast.LENGTH_SHORT).show();
      calculator.setError(null);
    }
  }

  /**
   * Compares the display with the stored label only when mode equals the saved unlock mode, which
   * defaults to pressOptions[1].index. It returns true after starting exitAfterAd, so callers can
   * stop; for the long-click listener this also consumes the long press.
   */
  public final boolean matchesStoredPassword(int mode) {
    int selectedMode =
        AppPrefs
            .getInt(
                "select press unlock",
                AppConfig.pressOptions[1].index
            );
    if (selectedMode
        == mode) {
      if (viewModel.label
          != null
          && viewModel
          .label
          .result
          .equals(
              tvDisplay
                  .getText()
                  .toString()
          )) {
        exitAfterAd(
            resetMainActivity
        );
        return true;
      }
    }
    return false;
  }

  /**
   * With an interstitial, the progress dialog is shown and the ad appears 2500 ms later. Leaving
   * then waits for the ad to be dismissed. Without one, the activity leaves at once.
   */
  public final void exitAfterAd(boolean startMain) {
    if (interstitialAd
        != null) {
      progressDialog
          .show();
      new Handler()
          .postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  interstitialAd
                      .show(
                          CalculatorActivity.this
                      );
                  interstitialAd
                      .setFullScreenContentCallback(
                          new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                              progressDialog
                                  .dismiss();
                              if (startMain) {
                                Intent intent = new Intent(CalculatorActivity.this, MainActivity.class);
                                startActivity(
                                    intent
                                );
                              }
                              finish();
                            }
                          }
                      );
                }
              },
              2500
          );
    }
    else {
      if (startMain) {
        startActivity(
            new Intent(
                this,
                MainActivity.class
            )
        );
      }
      finish();
    }
  }

  public void showToast(String msg) {
    // Null or empty messages are skipped.
    if (!TextUtils.isEmpty(msg)) {
      Toast.makeText(
          this,
          msg,
          Toast.LENGTH_LONG
      )
          .show();
    }
  }

  @Override
  public void onBackPressed() {
    // Back closes this activity and the ones below it in the task instead of returning to them.
    finishAffinity();
  }
}

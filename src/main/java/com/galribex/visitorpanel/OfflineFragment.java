/*
 * Shows an offline contact form themed from VisitorPanelManager and, on submit, sends it as a SOAP
 * request. onCreateView inflates and themes the views and restores text saved by
 * onSaveInstanceState. onClick checks the network and the fields, then starts a SendEmailTask. The
 * task shows a progress dialog and, on a background thread, first asks WebsiteClient for the
 * website id; only if that returns true does it call postEmailRequest, which reads the input
 * fields directly. onPostExecute reports the result by toast and, on success, clears the form,
 * hides the keyboard and broadcasts a service-close status.
 */
package com.galribex.visitorpanel;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import visitorpanel.sdk.core.VisitorPanelManager;
import visitorpanel.sdk.core.network.WebsiteClient;
import visitorpanel.ui.core.R;
import visitorpanel.ui.core.util.NetworkUtils;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class OfflineFragment extends Fragment implements View.OnClickListener {

  /**
   * Bundle keys under which onSaveInstanceState stores each field's text and onCreateView reads it
   * back.
   */
  private static final String NAME_KEY = "name";
  private static final String PHONE_KEY = "phone";
  private static final String EMAIL_KEY = "email";
  private static final String MESSAGE_KEY = "message";

  private View rootView;
  /**
   * Host activity captured in onCreateView. Strings, toasts and the input method service are all
   * reached through it, so those calls need onCreateView to have run first.
   */
  private Context context;
  private VisitorPanelManager settings;

  public ImageView logoView;
  public RelativeLayout rootLayout;

  private EditText nameInput, phoneInput, emailInput, messageInput;
  private Button submitButton;

  public class SendEmailTask extends AsyncTask<String, Void, Boolean> {

    /**
     * Created in onPreExecute and dismissed in onPostExecute.
     */
    public ProgressDialog progressDialog;

    /**
     * Only the enclosing fragment creates these tasks. An AsyncTask instance can execute only
     * once, so onClick builds a new one for each submit.
     */
    private SendEmailTask() {}

    @Override
    public void onPreExecute() {
      progressDialog = new ProgressDialog(getLifecycleActivity());
      progressDialog.setMessage(OfflineFragment.getHostContext(OfflineFragment.this).getString(R.string.LOADING_FINE));
      progressDialog.show();
      super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String...urls) {
      boolean hasWebsiteId;

      try {
        // An exception here counts the same as a false answer, so the email is not sent.
        hasWebsiteId = WebsiteClient.getInstance().getWebsiteId();
      } catch (Exception e){
        e.printStackTrace();
        hasWebsiteId = false;
      }

      // Short-circuit: the SOAP post runs only when the website id lookup returned true.
      boolean didPostEmail = hasWebsiteId && OfflineFragment.sendOfflineEmail(OfflineFragment.this);

      return didPostEmail;
    }

    @Override
    public void onPostExecute(Boolean response) {
      // A fragment that has left its activity (rotation, or the screen was closed) has no window
      // for the dialog or a toast any more.
      if (!isAdded()) return;
      progressDialog.dismiss();

      // Safe to unbox, because doInBackground always returns a boxed primitive.
      if (response) {
        Toast.makeText(getLifecycleActivity(), R.string.OFFLINE_SEND_SUCCESS, Toast.LENGTH_SHORT).show();
        clearInputs();
        hideKeyboard();
        // On failure the form keeps its text, so the user can submit it again.
        VisitorPanelManager.INSTANCE.broadcastServiceStatus(visitorpanel.sdk.core.ServiceStatus.VP_SERVICE_CLOSE);
      } else {
        Toast.makeText(getLifecycleActivity(), R.string.OFFLINE_SEND_ERROR, Toast.LENGTH_SHORT).show();
      }

      super.onPostExecute(response);
    }
  };

  /**
   * Static accessors that let the inner task reach the fragment's private context and send method.
   */
  public static Context getHostContext(OfflineFragment ctx) {
    return ctx.context;
  }
  public static boolean sendOfflineEmail(OfflineFragment fragment) {
    return fragment.postEmailRequest();
  }

  private boolean postEmailRequest() {
    try {
      final String SOAP_ACTION = "http://tempuri.org/" + "SendOfflineEmail";
      final String METHOD_NAME = "SendOfflineEmail";
      final String NAMESPACE = "http://tempuri.org/";
      final String URL = "https://support-desk.example/ManagementService/ManagementService.asmx";

      SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);

      // The id sent comes from the manager's current website, not from the WebsiteClient call made
      // just before in doInBackground.
      String websiteID = VisitorPanelManager.INSTANCE.getVPWebsite().getWebsiteID();
      // Values are trimmed before sending, while onSaveInstanceState keeps the raw text.
      String name = nameInput.getText().toString().trim();
      String phone = phoneInput.getText().toString().trim();
      String email = emailInput.getText().toString().trim();
      String comment = messageInput.getText().toString().trim();
      String apiKey = "YOUR_API_CODE";

      Request.addProperty("WebsiteId", websiteID);
      Request.addProperty("Name", name);
      Request.addProperty("phoneNo", phone);
      Request.addProperty("emailaddress", email);
      Request.addProperty("Comments", comment);
      Request.addProperty("APICode", apiKey);

      // SOAP 1.1 envelope in ksoap2's dotNet mode, which encodes the parameters the way an ASP.NET
      // web service expects.
      SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
      envelope.dotNet = true;
      envelope.setOutputSoapObject(Request);
      HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

      androidHttpTransport.call(SOAP_ACTION, envelope);

      // The response is only logged, and getting this far counts as success. An exception while
      // building, sending or reading the call returns false instead.
      Object result = envelope.getResponse();
      Log.i(getClass().getName(), result.toString());

      return true;
    } catch (Exception ex) {
      Log.e(getClass().getName(), ex.toString());
      return false;
    }
  }

  private boolean validateInput() {
    boolean isValid = true;

    // Every check runs even after an earlier one fails, so each invalid field shows its own error
    // at once.
    if (nameInput.getText().toString().isEmpty()) {
      isValid = false;
      nameInput.setError(context.getString(R.string.FORM_NAME_MISSING_ERROR));
    }

    // Email must be non-empty and match Patterns.EMAIL_ADDRESS. For example, "a@b" fails because
    // the pattern needs a dot after the @. Phone is only checked for being empty.
    if (emailInput.getText().toString().isEmpty() ||
      !android.util.Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches()) {
      isValid = false;
      emailInput.setError(context.getString(R.string.FORM_EMAIL_MISSING_ERROR));
    }

    if (phoneInput.getText().toString().isEmpty()) {
      isValid = false;
      phoneInput.setError(context.getString(R.string.FORM_PHONE_MISSING_ERROR));
    }

    if (messageInput.getText().toString().isEmpty()) {
      isValid = false;
      messageInput.setError(context.getString(R.string.FORM_MESSAGE_MISSING_ERROR));
    }

    return isValid;
  }

  public void clearInputs() {
    nameInput.setText("");
    emailInput.setText("");
    phoneInput.setText("");
    messageInput.setText("");
  }

  public void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the keyboard using the message field's window token; flag 0 adds no extra hide
    // conditions.
    imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
  }

  @Override
  public void onClick(View view) {
    // The network is checked before validation, so while offline only the network toast appears,
    // with no field errors.
    if (NetworkUtils.isNetworkAvailable(context)) {
      if (validateInput()) {
        SendEmailTask sendEmailTask = new SendEmailTask();
        sendEmailTask.execute();
      }
    } else {
      Toast.makeText(context, R.string.NETWORK_ERROR, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    context = getLifecycleActivity();
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    rootView = inflater.inflate(R.layout.FRAGMENT_OFFLINE, container, false);

    settings = VisitorPanelManager.INSTANCE;

    nameInput = (EditText) rootView.findViewById(R.id.NAME_INPUT);
    phoneInput = (EditText) rootView.findViewById(R.id.PHONE_INPUT);
    emailInput = (EditText) rootView.findViewById(R.id.EMAIL_INPUT);
    messageInput = (EditText) rootView.findViewById(R.id.MESSAGE_INPUT);

    submitButton = (Button) rootView.findViewById(R.id.SUBMIT_BUTTON);
    submitButton.setOnClickListener(this);

    logoView = (ImageView) rootView.findViewById(R.id.LOGO_VIEW);
    logoView.setBackgroundResource(settings.getNavigationLogo());

    rootLayout = (RelativeLayout) rootView.findViewById(R.id.ROOT_LAYOUT);
    // getThemeColor must return a string Color.parseColor accepts, such as "#RRGGBB"; anything
    // else throws IllegalArgumentException.
    rootLayout.setBackgroundColor(Color.parseColor(settings.getThemeColor()));

    // The white button background is a layer list. Its TOP_BUTTON layer is recoloured with the
    // theme color before the drawable is set on the submit button.
    LayerDrawable buttonDrawable = (LayerDrawable) getResources()
      .getDrawable(R.drawable.BUTTON_BG_WHITE);

    GradientDrawable button = (GradientDrawable) buttonDrawable
      .findDrawableByLayerId(R.id.TOP_BUTTON);

    button.setColor(Color.parseColor(settings.getThemeColor()));

    submitButton.setBackground(buttonDrawable);

    // restore form if needed
    if(savedInstanceState != null) {
      // A missing key yields null, which setText shows as an empty field.
      nameInput.setText(savedInstanceState.getString(NAME_KEY));
      phoneInput.setText(savedInstanceState.getString(PHONE_KEY));
      emailInput.setText(savedInstanceState.getString(EMAIL_KEY));
      messageInput.setText(savedInstanceState.getString(MESSAGE_KEY));
    }

    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();

    // Checked on every resume, so a logo changed or cleared in the manager while the fragment was
    // paused shows up. A logo resource of 0 means none, and the view is hidden.
    if (settings.getNavigationLogo() == 0) {
      logoView.setVisibility(View.GONE);
    } else {
      logoView.setVisibility(View.VISIBLE);
      logoView.setBackgroundResource(settings.getNavigationLogo());
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The raw text is saved, so after recreation the form shows exactly what was typed.
    outState.putString(NAME_KEY, nameInput.getText().toString());
    outState.putString(PHONE_KEY, phoneInput.getText().toString());
    outState.putString(EMAIL_KEY, emailInput.getText().toString());
    outState.putString(MESSAGE_KEY, messageInput.getText().toString());
    super.onSaveInstanceState(outState);
  }
}

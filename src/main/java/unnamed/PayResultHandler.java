/*
 * Handles payment results sent to PaylistActivity: for a message with what 1 it hides the progress
 * dialog, reads the status code from the result text, checks the signature, then finishes with the
 * ok code or shows an alert.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.valvavex.tshirt.client1572283.PaylistActivity;
import com.valvavex.tshirt.client1572283.R;

public final class PayResultHandler extends Handler
{
	private PaylistActivity activity;

	public PayResultHandler(PaylistActivity _activity)
	{
		super();

		activity = _activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		try
		{
			String strRet = (String) msg.obj;

			switch(msg.what)
			{
	            case 1:
	            {
	            	this.activity.hideProgressDialog();
	            	
					try
					{
						// status text between "resultStatus=" and ";memo="
						int index = strRet.indexOf("resultStatus=");
						// E.g. "resultStatus={9000};memo=..." yields "{9000}" with braces; if a
						// marker is absent this can throw, and the catch below shows the raw
						// result.
						String code = strRet.substring("resultStatus=".length() + index, strRet.indexOf(";memo="));
						
						int bVerifySignSuccess = new PayResultVerifier(strRet).verify(PaylistActivity.getPayConfig(activity).signKey);
						
						// A verifier result of 1 takes precedence over any status code.
						if (bVerifySignSuccess == 1)
						{
							AppHelper.showAlertDialog(activity, activity.getString(R.string.prompt),
									activity.getResources().getString(R.string.check_sign_failed),
									android.R.drawable.ic_dialog_alert);
						}
						else if (code.equals("{9000}"))
						{
							activity.setResult(activity.result.okCode);
							activity.finish();
						}
						else
						{
							// Strips the braces to name a string resource, e.g. "{4000}" looks up
							// "alpay_error_4000"; an unknown code gives id 0, getString throws,
							// and the raw result is shown instead.
							int id = activity.getResources().getIdentifier("alpay_error_" + code.substring(1, code.length() - 1), "string", activity.getPackageName());
							
							String tip = activity.getString(id);
							
							AppHelper.showAlertDialog(activity, activity.getString(R.string.prompt),
									tip, R.drawable.infoicon);
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
						AppHelper.showAlertDialog(activity, activity.getString(R.string.prompt),
								strRet, R.drawable.infoicon);
					}
	            }
				break;
			}

			super.handleMessage(msg);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}

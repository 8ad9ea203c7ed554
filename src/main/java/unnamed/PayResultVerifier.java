package unnamed;

/**
 * Checks the signature of the payment service's answer "resultStatus={code};memo={...};result={...}".
 * verify gives 0 when the result carries no signature, 1 when the signature fails, 2 when it holds.
 */
public final class PayResultVerifier {
	private String raw;

	public PayResultVerifier(String raw) {
		this.raw = raw;
	}

	/**
	 * The signed content is the result text before "&sign_type="; the signature is the quoted value
	 * of sign=; publicKey is the payment service's X.509 key in Base64.
	 */
	public int verify(String publicKey) {
		int start = raw.indexOf("result={");
		if (start < 0) {
			return 0;
		}
		start += "result={".length();
		int end = raw.lastIndexOf("}");
		String result = end > start ? raw.substring(start, end) : "";
		int signAt = result.indexOf("&sign=\"");
		if (signAt < 0) {
			return 0;
		}
		int contentEnd = result.indexOf("&sign_type=");
		String content = result.substring(0, contentEnd >= 0 ? contentEnd : signAt);
		int signStart = signAt + "&sign=\"".length();
		int signEnd = result.indexOf("\"", signStart);
		String sign = signEnd >= 0 ? result.substring(signStart, signEnd) : result.substring(signStart);
		return AppHelper.verifySignature(content, sign, publicKey) ? 2 : 1;
	}
}

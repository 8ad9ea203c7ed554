package unnamed;

/**
 * Shows a failed server result on the UI thread.
 */
final class ResultPoster implements Runnable {

	private ActionLoader loader;
	private ActionData result;

	ResultPoster(final ActionLoader loader, final ActionData result) {
		this.loader = loader;
		this.result = result;
	}

	@Override
	public final void run() {
		// 显示服务器返回的结果
		this.loader.activity.showFailure(this.loader.activity, result);
		// Set only after showFailure returns; if it throws, loaded stays false.
		loader.activity.loaded = true;
	}
}

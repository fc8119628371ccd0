/*
 * Holds a FunctionThree and three strings, and when run forwards the strings unchanged to the
 * onClick callback found at owner.function.listener, so the call can be made later than the moment
 * of capture.
 */
package com.privonor.fancyquotesmaker.include;

public final class ItemCopyRunnable implements Runnable {
	public final int kind;
	public final FunctionThree owner;
	public final String text1;
	public final String text2;
	public final String text3;

	public ItemCopyRunnable(FunctionThree owner, int ignored, String text1, String text2, String text3, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		String text3 = this.text3;
		String text2 = this.text2;
		String text1 = this.text1;
		FunctionThree owner = this.owner;
		// Case 0 and the default make the identical call, so any kind gives text1, text2, text3 in
		// that order.
		switch (kind) {
			case 0: {
				owner.function.listener.onClick(text1, text2, text3);
				return;
			}
			default:
				owner.function.listener.onClick(text1, text2, text3);
		}
	}
}

/*
 * Holds a FunctionSevenInner and three strings. When run, it goes two levels up, through
 * owner.owner.function, to the listener and passes it the strings unchanged, in constructor order.
 */
package com.privonor.fancyquotesmaker.include;

public final class ItemReportRunnable implements Runnable {
	public final int kind;
	public final FunctionSevenInner owner;
	public final String text1;
	public final String text2;
	public final String text3;

	public ItemReportRunnable(FunctionSevenInner owner, int ignored, String text1, String text2, String text3, int kind) {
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
		FunctionSevenInner owner = this.owner;
		// Kind does not change the outcome, because both branches call the same listener with the
		// same three arguments.
		switch (kind) {
			case 0: {
				owner.owner.function.listener.onClick(text1, text2, text3);
				return;
			}
			default:
				owner.owner.function.listener.onClick(text1, text2, text3);
		}
	}
}

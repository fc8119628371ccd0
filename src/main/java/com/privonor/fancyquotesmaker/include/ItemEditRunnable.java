/*
 * Captures a FunctionEightInner and three strings. When run, it reaches the listener two steps
 * away, through owner.owner.function, and passes the strings to its onClick unchanged. The path is
 * one level deeper than in the runnables that hold their function directly.
 */
package com.privonor.fancyquotesmaker.include;

public final class ItemEditRunnable implements Runnable {
	public final int kind;
	public final FunctionEightInner owner;
	public final String text1;
	public final String text2;
	public final String text3;

	public ItemEditRunnable(FunctionEightInner owner, int ignored, String text1, String text2, String text3, int kind) {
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
		FunctionEightInner owner = this.owner;
		// Cases 0 and 1 and the default all make the same call, so kind never changes the target
		// or the argument order.
		switch (kind) {
			case 0: {
				owner.owner.function.listener.onClick(text1, text2, text3);
				return;
			}
			case 1: {
				owner.owner.function.listener.onClick(text1, text2, text3);
				return;
			}
			default:
				owner.owner.function.listener.onClick(text1, text2, text3);
		}
	}
}

package com.galnetra.fishprawncrab;

/**
 * One face of the dice: its name, its face value (Crab = 1 through Prawn = 6), the image shown on
 * the revealed dice and the image shown in the result toast.
 */
public class SPCDice {

	private String name;
	private int value;
	private int image;
	private int resultImage;

	/**
	 * Arguments are stored as given; nothing checks that value lies in 1 to 6 or matches the
	 * images.
	 */
	public SPCDice(String name, int value, int image, int resultImage) {
		this.name = name;
		this.value = value;
		this.image = image;
		this.resultImage = resultImage;
	}

	public int getValue() {
		return value;
	}

	public int getImage() {
		return image;
	}

	public int getResultImage() {
		return resultImage;
	}
}

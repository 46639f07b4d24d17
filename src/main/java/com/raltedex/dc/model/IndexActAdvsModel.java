/*
 * Holds the image address of one banner ad.
 */
package com.raltedex.dc.model;

public class IndexActAdvsModel
{
	private String img;

	public String getImg()
	{
		return img;
	}

	public void setImg(String img)
	{
		this.img = img;
	}

}

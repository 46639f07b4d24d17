/*
 * Holds the text of one search keyword.
 */
package com.raltedex.dc.model;

public class KeywordModel
{
	private String content;

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

}

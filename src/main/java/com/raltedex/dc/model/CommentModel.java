/*
 * A comment entry: the user name, a formatted create time, the content, an optional reply, a
 * point, and image addresses.
 */
package com.raltedex.dc.model;

import java.util.List;

public class CommentModel
{
	private String user_name;
	private String create_time_format;
	private String content;
	/**
	 * May be null when the reply has no such field.
	 */
	private String reply_content;
	/**
	 * Kept as text, not as a number.
	 */
	private String point;
	/**
	 * May be null as well as empty, so callers need to check for both before iterating.
	 */
	private List<String> images;

	public String getUser_name()
	{
		return user_name;
	}

	public void setUser_name(String user_name)
	{
		this.user_name = user_name;
	}

	public String getCreate_time_format()
	{
		return create_time_format;
	}

	public void setCreate_time_format(String create_time_format)
	{
		this.create_time_format = create_time_format;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public String getReply_content()
	{
		return reply_content;
	}

	public void setReply_content(String reply_content)
	{
		this.reply_content = reply_content;
	}

	public String getPoint()
	{
		return point;
	}

	public void setPoint(String point)
	{
		this.point = point;
	}

	public List<String> getImages()
	{
		return images;
	}

	public void setImages(List<String> images)
	{
		this.images = images;
	}

}

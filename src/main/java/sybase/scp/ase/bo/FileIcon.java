/*
 * Image icon whose string form is "file", the default type for new rows.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.ImageIcon;

class FileIcon extends ImageIcon
{
	FileIcon(Image image)
	{
		super(image);
	}

	public String toString()
	{
		return("file");
	}
 }

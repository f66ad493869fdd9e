/*
 * Image icon whose string form is "directory", marking folder rows.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.ImageIcon;

class DirectoryIcon extends ImageIcon
{
	DirectoryIcon(Image image)
	{
		super(image);
	}

	public String toString()
	{
		return("directory");
	}
}

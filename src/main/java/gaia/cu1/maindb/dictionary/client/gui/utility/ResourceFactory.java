package gaia.cu1.maindb.dictionary.client.gui.utility;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.ImageIcon;

public class ResourceFactory
{
    /** Empty Constructor */
    public ResourceFactory()
    {
    }

    /** Get the icon for the main dictionary application frame or Java dialogs
     * @return An ImageIcon for the dictionary
     */
    public static ImageIcon getMdbIcon()
    {
        return getImageIcon("mdbdict_icon.gif");
    }

    public static ImageIcon getImageIcon(String imageFile)
    {
        //load resource from jar, if possible:
        URL imageURL = ResourceFactory.class.getResource("/" + imageFile);

        if (imageURL != null)
        {
            return new ImageIcon(imageURL);
        }
        // when run within ide:
        // load image from resources folder
        return new ImageIcon("resources/" + imageFile);
    }

    /** Access an xsl file either within resource jarfile	or from within resources subfolder
     *
     */
    public static InputStream getXslAsStream(String xslName) throws FileNotFoundException
    {
        InputStream is = null;

        //load xsl from jar file, if possible:
        is = ResourceFactory.class.getResourceAsStream("/" + xslName);
        if(is != null){	return is; }

        // when run within ide:
        // load xsl from resources folder
        File file = new File(
            "resources" + File.separator +
                xslName);
        BufferedInputStream bis =
            new BufferedInputStream( new FileInputStream(file));
        return bis;
    }

}

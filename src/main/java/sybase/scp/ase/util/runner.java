/*
 * Inserts fifteen words into a StringBinarySearchTree in non-alphabetical order, then prints the
 * array from toSortedArray, one element per line.
 */
package sybase.scp.ase.util;

class runner
{

    public static void main(String []args)
    {
        StringBinarySearchTree sbst = new StringBinarySearchTree();

        sbst.addElement("moon");
        sbst.addElement("gorge");
        sbst.addElement("opt");
        sbst.addElement("nanny");
        sbst.addElement("zoo");
        sbst.addElement("coat");
        sbst.addElement("large");
        sbst.addElement("ball");
        sbst.addElement("dollar");
        sbst.addElement("aaaa");
        sbst.addElement("joke");
        sbst.addElement("ulp");
        sbst.addElement("hot");
        sbst.addElement("soda");
        sbst.addElement("yoda");

        // The printed order comes only from the tree, since the insertion order above is not
        // alphabetical.
        String[] sorted = sbst.toSortedArray();
        for(int i = 0; i<sorted.length;  i++)
        {
            System.out.println(sorted[i]);
        }



    }


}

package sybase.scp.ase.util;

import java.util.Vector;

/**
Binary search tree for String elements.
<p>
The duplicate string entries are not allowed in the binary search tree.<p>
 */
public class StringBinarySearchTree
{
    //==============================================================================
    // Internal fields
    //==============================================================================

	/* The data of the node is String*/
    protected String                        data      =   null;
    /* Reference to the left child of tree */
    protected StringBinarySearchTree        leftTree  =   null;
    /* Reference to the right child of tree */
    protected StringBinarySearchTree        rightTree  =   null;
    /**
     * Incremented at every node an addElement call storing a new element passes through and decremented along each
     * removeElement path.
     */
    int 									size = 0 ;

    /*
     Default ctor
     */
    public StringBinarySearchTree()
    {
    }

    /*
        Add a new (String) element 
        @param value Element to add, stored as its string form
     */
    public void addElement(Object value) 
    {
		// Values are stored by toString(); a null value throws NullPointerException.
		String insertvalue = value.toString();
        // A filled node always gets two empty children, so isLeaf, traverse and the min/max walks
        // can call children without null checks.
        if (this.isEmpty())
        {
            data        =   insertvalue;
            leftTree    =   new StringBinarySearchTree();
            rightTree   =   new StringBinarySearchTree();
        }
        else
        {
            // Ordering is String.compareTo, which is case-sensitive. An equal string is not stored
            // again.
            if(contains(insertvalue))
                return;
            if(insertvalue.compareTo(data) <0)
            {
                leftTree.addElement(insertvalue);
            }
            else if(insertvalue.compareTo(data)>0)
            {
                rightTree.addElement(insertvalue);
            }
        }
        // increase the size.
        size++;
    }

    /*
        Check existance of an element
        @param element Element to search for
        @return Element exists
     */
    public boolean contains(String element)
    {
        // An empty node ends the search; a null element throws NullPointerException.
        if (this.isEmpty())
            return false;
        
        int comparevalue = element.compareTo(data);
        
        if(comparevalue == 0)
        {
            return true;
        }
        else
        {
            if(comparevalue<0)
                return leftTree.contains(element);
            else
                return rightTree.contains(element);
        }

    }

    /*
        Get tree root element

        @return Root element
     */
    public String getElement()
    {
        return data;
    }

    /*
        Check tree empty

       @return Tree empty
    */
    public boolean isEmpty()
    {
        if(data==null)
            return true;
        else
            return false;
    }

    /*
       Check leaf node

       @return Self is a leaf node
    */
    public boolean isLeaf()
    {
        if((leftTree.isEmpty()) && (rightTree.isEmpty()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /*
       Find maximum value in tree

       @return Maximum value
    */
    public String maxValue()
    {
        if(this.isEmpty())
        {
            return(null);
        }
        else
        {
            if(rightTree.isEmpty())
            {
                return data;
            }
            else
            {
                return(rightTree.maxValue());
            }
        }

    }

    /*
       Find minimum value in tree

       @return Minimum value
    */
    public String minValue()
    {
        if(this.isEmpty())
        {
            return(null);
        }
        else
        {
            if(leftTree.isEmpty())
            {
                return data;
            }
            else
            {
                return(leftTree.minValue());
            }
        }
    }

    /*
        Remove an element from the tree

        @param element Element to remove
     */
    public void removeElement(String element)
    {
        // Throws Error, not an Exception, when the element is absent.
        if(this.isEmpty())
            throw new Error("Object not found");
        
        // compare the the element to the data elememnt.
        int comparevalue = element.compareTo(data);
        
        if(comparevalue==0)
        {
            // Replaces the value with its in-order predecessor (or successor) and removes that
            // value below, which keeps the ordering.
            if(!leftTree.isEmpty())
            {
                data    =   leftTree.maxValue();
                leftTree.removeElement(data);
            }
            else if(!rightTree.isEmpty())
            {
                data    =   rightTree.minValue();
                rightTree.removeElement(data);
            }
            else
            {
                // mark the data as null to make it empty.
                data        =   null;
                // The node returns to the state of a new empty node.
                leftTree    =   null;
                rightTree   =   null;
            }
        }
        else
        {
            if(comparevalue <0)
                leftTree.removeElement(element);
            else
                rightTree.removeElement(element);
        }
        size --;
    }
    
    public int size()
    {
    	return size;
    }

    /*
       Return sorted elements in array, least to greatest

       @return Array with elements least to greatest
    */
    public String[] toSortedArray()
    {
		Vector 	elementvector = new Vector();
		// An empty tree yields a zero-length array, never null.
		if(!this.isEmpty())
			traverse(elementvector);
		String [] elements = new String[elementvector.size()];
		elementvector.copyInto(elements);
		return elements;
    }
    
    /**
     * In-order walk (left, node, right) gives ascending order. It must be called on a non-empty
     * node.
     */
    private void traverse(Vector elementvector)
    {
    	if(!leftTree.isEmpty())
        {
            leftTree.traverse(elementvector);
        }
        
    	elementvector.addElement(data);
    	
		if(!rightTree.isEmpty())
		{
		    rightTree.traverse(elementvector);
		}        

    }
}

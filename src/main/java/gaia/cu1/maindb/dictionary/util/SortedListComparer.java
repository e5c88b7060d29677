package gaia.cu1.maindb.dictionary.util;

import java.util.Comparator;
import java.util.List;

public class SortedListComparer
{
   /**
    * This is a merge walk, so both lists must already be sorted by the same comparator, or matches
    * are missed. Every element is reported once, in merged order. For example, [1, 3] against [2,
    * 3] gives removed 1, added 2, same 3. Two empty lists give no callbacks.
    */
   public static <E> void compareLists(List<E> list1, List<E> list2, Comparator<E> comparator, CompareListener<E> listener)
   {
      // an empty list counts as already ended
      int i1 = list1.isEmpty() ? -1 : 0;
      int i2 = list2.isEmpty() ? -1 : 0;
      if (i1 == -1 && i2 == -1)
      {
         return;
      }
 
      for (;;)
      {
         int cmp;
         // -1 marks an ended list; all remaining items of the other list are then reported.
         if (i1 == -1)
         {
            // the list1 was ended, assume we are larger (so list2 objects are considered added)
            // this forces list2 entries to be considered added
            cmp = 1;
         }
         else if (i2 == -1)
         {
            // the list2 was ended, assume we are smaller (so list1 objects are considered removed)
            // this forces list1 entries to be considered removed
            cmp = -1;
         }
         else
         {
            // natural ordering

            E c1 = list1.get(i1);
            E c2 = list2.get(i2);

            // now we compare
            cmp = comparator.compare (c1, c2);
         }
         // these booleans determine at the end whether to increment i1 and / or i2
         boolean inc1 = false;
         boolean inc2 = false;

         // Equal elements consume one item from each list, so duplicates pair off in order.
         if (cmp == 0)
         {
            // both points of the same object,
            listener.itemSame (list1.get (i1), list2.get (i2));
            inc1 = true;
            inc2 = true;
         }
         else if (cmp < 0)
         {
            // list1 is before list2 so element has been deleted
            listener.itemRemoved (list1.get (i1));
            inc1 = true;
         }
         else  
         {
            // list2 is before list1 so element has been added, element not deleted
            listener.itemAdded (list2.get (i2));
            inc2 = true;
         }		  
         // now we increment i1 and i2 as required
         // i1 will be set to -1 if we have wrapped
         // i2 will be set to -1 if we have wrapped
         if (inc1)
         {
            if (i1 == list1.size () - 1)
            {
               // we've hit the end of list1
               i1 = -1;
            }
            else
            {
               // anywhere in list1
               i1++;
            }
         }
         if (inc2)
         {
            if (i2 == list2.size () - 1)
            {
               // we've hit the end of list2
               i2 = -1;
            }
            else
            {
               // anywhere in list2
               i2++;
            }
         }
         // if both finished then break out
         if (i1 == -1 && i2 == -1)
         {
            break;
         }
      }
   }
   
   public interface CompareListener<E>
   {
      void itemSame(E obj1, E obj2);
      void itemAdded(E obj1);
      void itemRemoved(E obj1);
   }
}

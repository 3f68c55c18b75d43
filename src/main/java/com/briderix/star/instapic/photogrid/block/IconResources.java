/*
 * Holds three public static arrays of ten int IDs each. The array references are final but their
 * elements are not, so any caller in any package can overwrite an entry.
 */
package com.briderix.star.instapic.photogrid.block;

public class IconResources {

  public static final int pressedIconIds[] = { 2130838548, 2130838553, 2130838552, 2130838546,
      2130838545, 2130838550, 2130838549, 2130838544, 2130838547, 2130838551 };
  
  public static final int selectedIconIds[] = { 2130837759, 2130837764, 2130837763, 2130837757,
      2130837756, 2130837761, 2130837760, 2130837755, 2130837758, 2130837762 };
  
  public static final int normalIconIds[] = { 2130837737, 2130837742, 2130837741, 2130837735,
      2130837734, 2130837739, 2130837738, 2130837733, 2130837736, 2130837740 };
}

/*
 * Response holding a list of gifts under the gifts key.
 */
package net.obretro.model.raw;

import java.util.List;

public class RawGiftList {

    public List<RawGift> gifts;


}

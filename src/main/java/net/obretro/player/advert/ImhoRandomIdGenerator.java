/*
 * Generates block and creative identifiers from the current clock mixed with numbers from one
 * shared Random. Block IDs add a random number to the epoch seconds. Creative IDs carry the given
 * position, a random number, and a session string that joins epoch milliseconds with another
 * random number.
 */
package net.obretro.player.advert;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;

public class ImhoRandomIdGenerator implements RandomIdGenerator {

    private final Random rGen = new Random();

    @Override
    public BlockId generateBlockId() {
        long now = System.currentTimeMillis();
        // An arithmetic sum: epoch seconds cast to int plus a value below 214748364.
        int blockIdValue = (int) TimeUnit.MILLISECONDS.toSeconds(now) + generateRandomInt();

        return new BlockId(String.valueOf(blockIdValue));
    }

    @Override
    public CreativeId generateCreativeId(int position) {
        String random = generateCreativeRandomId();
        String creativesessionid = generateCreativeSessionId();

        return new CreativeId(position, random, creativesessionid);
    }

    private String generateCreativeRandomId() {
        return String.valueOf(generateRandomInt());
    }

    private String generateCreativeSessionId() {
        // String concatenation, not addition: 1000 ms and random 42 give "100042".
        return String.valueOf(System.currentTimeMillis()) + generateRandomInt();
    }

    private int generateRandomInt() {
        // Uniform in [0, 214748364), because Integer.MAX_VALUE / 10 truncates.
        return rGen.nextInt(Integer.MAX_VALUE / 10);
    }
}

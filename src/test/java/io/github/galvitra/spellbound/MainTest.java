/*
 * Runs the stub server's anvil scenario and checks the exact console output it prints, comparing
 * against platform line separators.
 */
package io.github.galvitra.spellbound;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

    @Test
    public void anvilTurnsEnchantedItemIntoBook() throws Exception {
        new Server().click(new org.bukkit.inventory.InventoryView(null), 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush and the restore in finally keep the captured text complete and leave
        // System.out as it was even if main throws.
        System.setOut(new PrintStream(out, true));
        try {
            Server.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        // Expects one "Not enough XP." line, the anvil sound, then the cursor holding a Sharpness
        // 5 book, level dropped from 3 to 1, and two books left.
        assertEquals(String.format("Not enough XP.%nBLOCK_ANVIL_USE at Location[x=0, y=64, z=0]%n"
                + "1 ENCHANTED_BOOK {SHARPNESS=5}, level 1, anvil: 2 BOOK {}, null, null%n"), out.toString());
    }
}

/*
 * Drives the buydm coin shop on plaindevice1: choosing a package from the drop-down, copying a pay
 * number, and buying with a transaction number. The app checks the number's form itself, while
 * reuse of a number is refused only after the order is sent. Orders placed are read back through
 * d.server().orders().
 */
package galmetix.ata.com;

import android.content.ClipboardManager;
import android.content.Context;

import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** buydm: the Wave Pay numbers, an order of the chosen coin package through orderDM.php, and the transaction-number rules. */
@RunWith(FreshPhoneRunner.class)
public class BuyCoinsTest {
    /**
     * The exact text the app shows when it rejects a transaction number before sending anything.
     */
    private static final String WRONG_NUMBER = "လုပ်ငန်းစဥ်နံပါတ် မှားယွင်းနေပါသည်။";
    private Device d;

    @After
    public void stop() {
        if (d != null)
            d.stop();
    }

    private Device shop() throws Exception {
        d = Steps.toMenu(Steps.phone("plaindevice1"));
        d.tap("Buy coins");
        assertTrue(d.foreground() instanceof buydm);
        return d;
    }

    /** Types the transaction number into the field and presses Buy. */
    private void buy(String tranno) throws Exception {
        // The field is view 4; asserting it first makes a missing field fail here rather than
        // inside type().
        assertTrue(d.screen().contains("[4] [edit]"));
        d.type(4, tranno);
        d.tap("ဝယ်ယူမည်");
    }

    @Test
    public void anOrderOfTheChosenPackageIsPlacedAndTheFieldCleared() throws Exception {
        shop();
        assertTrue(d.screen().contains("[3] (100 Coins - 1000 Ks)"));
        // View 3 is the package drop-down, which shows the 100-coin package by default.
        d.tap(3);
        assertTrue(d.screen().contains("[drop-down]"));
        d.tap("550 Coins - 5000 Ks");
        assertTrue(d.screen().contains("Wave Pay / icon:f098 09000000012"));
        // Tapping view 1 copies its number, and the toast and the clipboard must both carry that
        // same number.
        d.tap(1);
        assertEquals("Copy 09000000011 Success!", d.toasts().get(0));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("09000000011", cm.getPrimaryClip().getItemAt(0).getText().toString());
        buy("1234567");
        // A confirm dialog repeats the package and the number before the order is sent.
        assertTrue(d.screen().contains("Package : 550 Coins - 5000 Ks / လုပ်ငန်းစဥ်နံပါတ် : 1234567"));
        d.button("positive");
        String done = d.screen();
        // After success, the field is listed again, ready for a new number.
        assertTrue(done, done.contains("အောင်မြင်ပါသည်") && done.contains("[4] [edit] ("));
        List<String[]> orders = d.server().orders();
        assertEquals(1, orders.size());
        // An order carries the uid, the package label and the transaction number; its fourth
        // field, a time, is not compared.
        assertEquals(List.of("1001", "550 Coins - 5000 Ks", "1234567"), List.of(orders.get(0)).subList(0, 3));
    }

    @Test
    public void aNumberOfSixDigitsOrFewerOrNotANumberIsRefused() throws Exception {
        shop();
        // Six digits is too short, and a seven-character value with letters is refused as well,
        // both with the same text.
        buy("123456");
        assertTrue(d.screen().contains(WRONG_NUMBER));
        d.button("positive");
        buy("12ab567");
        assertTrue(d.screen().contains(WRONG_NUMBER));
    }

    @Test
    public void aTransactionNumberUsedBeforeIsRefusedByTheServer() throws Exception {
        shop();
        buy("7654321");
        d.button("positive");
        // The first positive confirms the order; the second closes the success dialog.
        d.button("positive");
        // The same number passes the app's own check, but the server refuses it, which lands on
        // the error screen.
        buy("7654321");
        d.button("positive");
        assertTrue(d.foreground() instanceof erroractivity);
        assertEquals(buydm.class, erroractivity._last_activity);
    }
}

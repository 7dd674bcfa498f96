// The start harness (the phone's part): opens the app from its launcher on Robolectric, answers
// the permission request (-Dpermissions=allow|deny|never), lets the clock run past the splash,
// then takes the steps named in -Dtaps (view id names to tap, "name:n" for the n-th of that name,
// "back", "wait:seconds", or allow|deny|never to answer a new permission request), printing the
// screen reached after each step. The camera films -Dscene (stubs/scene.jpg when left out).
package phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        Phone phone = Phone.start();
        System.out.println("== start\n" + phone.screen());
        String answer = System.getProperty("permissions", "allow");
        phone.answerPermissions(answer);
        System.out.println("== permissions: " + answer + "\n" + phone.screen());
        phone.waitSeconds(11);
        System.out.println("== after 11 s\n" + phone.screen());
        for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            } else if (step.matches("allow|deny|never")) {
                phone.answerPermissions(step);
            } else if (step.equals("back")) {
                phone.back();
            } else if (step.startsWith("wait:")) {
                phone.waitSeconds(Double.parseDouble(step.substring(5)));
            } else {
                String[] parts = step.split(":");
                phone.tap(parts[0], parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
            }
            System.out.println("== " + step + "\n" + phone.screen());
        }
    }
}

/*
 * Invokes every declared method of the two converter classes by reflection, as a static method, on
 * a fresh argument built by its no-argument constructor. It checks that each result's class is
 * exactly the declared return type. The total of 28 fails as soon as the number of declared
 * methods changes.
 */
package apis.convert;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Method;

public class BeanConverterTest {

    @Test
    public void everyJuheAndStarkBeanConvertsToItsCommonForm() throws Exception {
        int converted = 0;
        for (Class<?> converter : new Class<?>[]{JuheBeanConverter.class, StarkBeanConverter.class}) {
            for (Method convert : converter.getDeclaredMethods()) {
                Object from = convert.getParameterTypes()[0].getConstructor().newInstance();
                assertEquals(convert.getName(), convert.getReturnType(), convert.invoke(null, from).getClass());
                converted++;
            }
        }
        assertEquals(28, converted);
    }
}

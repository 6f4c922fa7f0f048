/*
 * Runtime-retained annotation for types, carrying a name, a page size, a current page and a count
 * flag that can be read through reflection.
 */
package app.paging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PageSpec {
    String name() default "";

    int pageSize() default Integer.MAX_VALUE;

    int currentPage() default 0;

    boolean count() default false;
}

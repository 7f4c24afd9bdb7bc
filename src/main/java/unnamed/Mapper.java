/*
 * Function-style contract in which apply maps one Object to another. It also redeclares equals.
 */
package unnamed;

public interface Mapper {
    @Override
    boolean equals(Object obj);

    Object apply(Object obj);
}

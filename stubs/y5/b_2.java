// Stand-in for the consumer interface that o0.b_2 implements.
package y5;

public interface b_2 {
    void accept(Object obj);
}

package ca.norsaro.iro.matek;

// Interfaz para funciones de varios parametros con derivada
public interface DerivableMultiParameterFunction extends MultiParameterFunction
{

   // evaluar la derivada de la funcion en los parametros x especificados
   // @param x array con valores para los k parametros
   // @return valores de la derivada de la funcion en los valores especificados
   public double[] dfunc (double[] x);

}

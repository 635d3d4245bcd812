package ca.norsaro.iro.matek;

// Interfaz para funciones de varios parametros
public interface MultiParameterFunction
{

   // evaluar la funcion en los parametros x especificados
   // @param x array con valores para los k parametros
   // @return valor de la funcion en los valores especificados
   public double eval (double[] x);

}
